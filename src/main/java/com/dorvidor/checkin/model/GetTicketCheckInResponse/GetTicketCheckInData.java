/*
 * Gson-mapped ticket record for check-in: an id, a name, a serial-number prefix, a start count and
 * the nested check-in area the ticket refers to. Each field is null when its JSON key is absent.
 */
package com.dorvidor.checkin.model.GetTicketCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetTicketCheckInData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key "srno_Prefix" differs from the Java field name, so the annotation alone drives
     * the mapping.
     */
    @SerializedName("srno_Prefix")
    @Expose
    private String srnoPrefix;
    /**
     * Held as a String, so a caller that needs a number has to parse it, and parsing throws
     * NumberFormatException on text that is not digits.
     */
    @SerializedName("startCount")
    @Expose
    private String startCount;
    @SerializedName("checkInArea")
    @Expose
    private GetTicketCheckInArea checkInArea;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrnoPrefix() {
        return srnoPrefix;
    }

    public void setSrnoPrefix(String srnoPrefix) {
        this.srnoPrefix = srnoPrefix;
    }

    public String getStartCount() {
        return startCount;
    }

    public void setStartCount(String startCount) {
        this.startCount = startCount;
    }

    public GetTicketCheckInArea getCheckInArea() {
        return checkInArea;
    }

    public void setCheckInArea(GetTicketCheckInArea checkInArea) {
        this.checkInArea = checkInArea;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
