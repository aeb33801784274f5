/*
 * Top-level QR-code check-in reply: Gson fills message as a string and data as a nested
 * GetQRcodeScanCheckInData. The data stays null when its key is missing or null in the JSON.
 */
package com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetQRcodeScanCheckInResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private GetQRcodeScanCheckInData data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetQRcodeScanCheckInData getData() {
        return data;
    }

    public void setData(GetQRcodeScanCheckInData data) {
        this.data = data;
    }

}
