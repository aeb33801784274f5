/*
 * Holds one integer status that Gson reads from the JSON key checkIncheckoutStatus. The field is a
 * boxed Integer, so it stays null when that key is absent rather than becoming zero.
 */
package com.dorvidor.checkin.model.GetCheckInCheckoutResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckInCheckoutData {

    @SerializedName("checkIncheckoutStatus")
    @Expose
    private Integer checkIncheckoutStatus;

    public Integer getCheckIncheckoutStatus() {
        return checkIncheckoutStatus;
    }

    public void setCheckIncheckoutStatus(Integer checkIncheckoutStatus) {
        this.checkIncheckoutStatus = checkIncheckoutStatus;
    }

}
