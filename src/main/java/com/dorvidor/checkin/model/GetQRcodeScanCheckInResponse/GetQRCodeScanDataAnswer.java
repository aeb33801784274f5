/*
 * Holds one name/value pair of strings from a QR-code scan reply, bound to the keys name and
 * value; either stays null when its key is absent.
 */
package com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetQRCodeScanDataAnswer {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
