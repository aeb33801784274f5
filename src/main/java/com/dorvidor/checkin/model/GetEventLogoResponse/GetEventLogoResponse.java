/*
 * Wraps an event-logo reply: Gson fills status as a string and data as a nested GetEventLogoData.
 * The cover image is reached through getData().getCoverImage(), and data is null if its key is
 * missing.
 */
package com.dorvidor.checkin.model.GetEventLogoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEventLogoResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private GetEventLogoData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GetEventLogoData getData() {
        return data;
    }

    public void setData(GetEventLogoData data) {
        this.data = data;
    }

}
