/*
 * Gson-mapped inner object of a socket payload: a record id, a name and an entry-mode number. It
 * also holds nested reference filters and settings, and each of these adds another
 * "nameValuePairs" wrapper level. Absent keys leave the matching fields null.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketDataNameValuePairs {

    /**
     * The JSON key is "_id" while the Java name differs, so only the annotation decides which key
     * fills this field.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Boxed, so a missing "entryMode" stays null and must be checked before it is unboxed.
     */
    @SerializedName("entryMode")
    @Expose
    private Integer entryMode;

    @SerializedName("refFilters")
    @Expose
    private GetSocketDataRefFilters refFilters;

    @SerializedName("settings")
    @Expose
    private GetSocketSettings settings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GetSocketDataRefFilters getRefFilters() {
        return refFilters;
    }

    public void setRefFilters(GetSocketDataRefFilters refFilters) {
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

    public GetSocketSettings getSettings() {
        return settings;
    }

    public void setSettings(GetSocketSettings settings) {
        this.settings = settings;
    }

}
