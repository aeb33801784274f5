/*
 * Gson-mapped check-in area attached to a ticket: its id, display name and numeric access type,
 * plus an access window given as start and end strings. Each field binds to the JSON key named in
 * its annotation and stays null when that key is absent.
 */
package com.dorvidor.checkin.model.GetTicketCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetTicketCheckInArea {

    @SerializedName("checkInAreaId")
    @Expose
    private String checkInAreaId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed Integer, so an absent access type is null rather than 0.
     */
    @SerializedName("accessType")
    @Expose
    private Integer accessType;
    /**
     * Kept as raw strings; no date parsing happens here, and nothing checks that the start comes
     * before the end.
     */
    @SerializedName("accessStartTime")
    @Expose
    private String accessStartTime;
    @SerializedName("accessEndTime")
    @Expose
    private String accessEndTime;

    public String getCheckInAreaId() {
        return checkInAreaId;
    }

    public void setCheckInAreaId(String checkInAreaId) {
        this.checkInAreaId = checkInAreaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAccessType() {
        return accessType;
    }

    public void setAccessType(Integer accessType) {
        this.accessType = accessType;
    }

    public String getAccessStartTime() {
        return accessStartTime;
    }

    public void setAccessStartTime(String accessStartTime) {
        this.accessStartTime = accessStartTime;
    }

    public String getAccessEndTime() {
        return accessEndTime;
    }

    public void setAccessEndTime(String accessEndTime) {
        this.accessEndTime = accessEndTime;
    }

}
