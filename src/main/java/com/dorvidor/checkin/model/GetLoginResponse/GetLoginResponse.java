/*
 * Top-level login reply. When the HTTP status is successful, ActivityLogin treats a non-null data
 * as a login and otherwise shows message to the user.
 */
package com.dorvidor.checkin.model.GetLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoginResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private GetLoginData data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetLoginData getData() {
        return data;
    }

    public void setData(GetLoginData data) {
        this.data = data;
    }

}
