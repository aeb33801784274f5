/*
 * Maps one check-in area from the login JSON onto id, name and isPrimary.
 */
package com.dorvidor.checkin.model.GetLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoginCheckInArea {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is a boxed Boolean, so it stays null when the key is missing, and unboxing it then
     * would throw.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

}
