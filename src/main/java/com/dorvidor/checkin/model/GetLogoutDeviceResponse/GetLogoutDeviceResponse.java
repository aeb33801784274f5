/*
 * Reads the status key of a logout reply as a boxed Boolean, so a missing key leaves it null
 * rather than false.
 */
package com.dorvidor.checkin.model.GetLogoutDeviceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLogoutDeviceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
