/*
 * Holds what Gson reads into a data object: an integer status from checkIncheckoutStatus and a
 * list of GetQRCodeScanDataAnswer under answer. Both stay null when their keys are absent, so a
 * missing answer list differs from an empty one.
 */
package com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetQRcodeScanCheckInData {

    @SerializedName("checkIncheckoutStatus")
    @Expose
    private Integer checkIncheckoutStatus;
    @SerializedName("answer")
    @Expose
    private ArrayList<GetQRCodeScanDataAnswer> answer = null;

    public Integer getCheckIncheckoutStatus() {
        return checkIncheckoutStatus;
    }

    public void setCheckIncheckoutStatus(Integer checkIncheckoutStatus) {
        this.checkIncheckoutStatus = checkIncheckoutStatus;
    }

    public ArrayList<GetQRCodeScanDataAnswer> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<GetQRCodeScanDataAnswer> answer) {
        this.answer = answer;
    }

}
