/*
 * Request body that Gson writes with three string keys: userId, eventUserId and logo. Each starts
 * null, and Gson leaves null fields out by default, so only the values set before sending appear
 * in the JSON.
 */
package com.dorvidor.checkin.model.GetUploadImageURLResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetUploadImageURLResponse {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("eventUserId")
    @Expose
    private String eventUserId;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEventUserId() {
        return eventUserId;
    }

    public void setEventUserId(String eventUserId) {
        this.eventUserId = eventUserId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
