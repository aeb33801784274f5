/*
 * Holds a data object as Gson builds it from JSON: each private field takes the value of the key
 * named in its SerializedName, with nested GetLoginRefFilters and GetLoginCheckInArea objects and
 * a list of GetSettings. Every field is a boxed or reference type, so a key missing from the
 * payload leaves its field null, and callers must check before unboxing. The getters hand back the
 * stored reference itself, so edits to a returned list or nested object change this instance.
 */
package com.dorvidor.checkin.model.GetLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLoginData {

    /**
     * The JSON key has a leading underscore, while the Java field and its accessors drop it.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isLogin")
    @Expose
    private Boolean isLogin;
    @SerializedName("activeStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("refFilters")
    @Expose
    private GetLoginRefFilters refFilters;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("entryMode")
    @Expose
    private Integer entryMode;
    @SerializedName("checkInArea")
    @Expose
    private GetLoginCheckInArea checkInArea;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public GetLoginRefFilters getRefFilters() {
        return refFilters;
    }

    public void setRefFilters(GetLoginRefFilters refFilters) {
        this.refFilters = refFilters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(Integer entryMode) {
        this.entryMode = entryMode;
    }

    public ArrayList<GetSettings> getSettings() {
        return settings;
    }

    public void setSettings(ArrayList<GetSettings> settings) {
        this.settings = settings;
    }

    /**
     * This field sits below its accessors, but Gson binds it by the key in the annotation, so its
     * position in the class has no effect.
     */
    @SerializedName("settings")
    @Expose
    private ArrayList<GetSettings> settings=null;

    public GetLoginCheckInArea getCheckInArea() {
        return checkInArea;
    }

    public void setCheckInArea(GetLoginCheckInArea checkInArea) {
        this.checkInArea = checkInArea;
    }

}
