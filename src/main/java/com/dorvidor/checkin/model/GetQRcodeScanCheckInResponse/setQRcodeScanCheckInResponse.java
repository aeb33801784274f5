/*
 * Carries seven Gson-mapped values: event id, registration number, check-in area id, an integer
 * status, device id, device name and a primary-area flag. Each private field is bound to the JSON
 * key in its SerializedName and reached through a plain getter and setter, with no validation and
 * no derived state. Every field is a boxed or reference type and stays null until it is set or
 * filled from JSON.
 */
package com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class setQRcodeScanCheckInResponse {

    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("registrationNo")
    @Expose
    private String registrationNo;
    @SerializedName("checkInAreaId")
    @Expose
    private String checkInAreaId;
    /**
     * The key is checkInstatus with a lowercase s, and Gson binds it only when the payload uses
     * exactly that spelling.
     */
    @SerializedName("checkInstatus")
    @Expose
    private Integer checkInstatus;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    /**
     * This is a boxed Boolean, so getIsPrimaryArea can return null, and unboxing it into a boolean
     * without a check would throw NullPointerException.
     */
    @SerializedName("isPrimaryArea")
    @Expose
    private Boolean isPrimaryArea;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getCheckInAreaId() {
        return checkInAreaId;
    }

    public void setCheckInAreaId(String checkInAreaId) {
        this.checkInAreaId = checkInAreaId;
    }

    public Integer getCheckInstatus() {
        return checkInstatus;
    }

    public void setCheckInstatus(Integer checkInstatus) {
        this.checkInstatus = checkInstatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Boolean getIsPrimaryArea() {
        return isPrimaryArea;
    }

    public void setIsPrimaryArea(Boolean isPrimaryArea) {
        this.isPrimaryArea = isPrimaryArea;
    }

}
