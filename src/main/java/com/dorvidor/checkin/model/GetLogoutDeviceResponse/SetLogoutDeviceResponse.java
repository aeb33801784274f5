/*
 * Request body with one string that Gson writes under the key updatedBy; by default Gson leaves a
 * null value out of the output.
 */
package com.dorvidor.checkin.model.GetLogoutDeviceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetLogoutDeviceResponse {

    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
