/*
 * Holds a Gson model made of an id, created and modified times kept as raw strings, and a
 * suspended flag. It also has nested GetRegistreadListFilter and GetRegistearadUserRefFilter
 * objects and a list of GetRegistreadListAnswer. Each field takes the value of the JSON key in its
 * annotation, and an absent key leaves the field null, including the answer list. The accessors
 * store and return references unchanged, and nothing here parses the time strings.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRegisteradUserList {

    /**
     * Here the key is plain id, not the underscored _id used in the login data.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("filter")
    @Expose
    private GetRegistreadListFilter filter;
    /**
     * This is the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("refFilter")
    @Expose
    private GetRegistearadUserRefFilter refFilter;
    @SerializedName("answer")
    @Expose
    private ArrayList<GetRegistreadListAnswer> answer = null;
    /**
     * This is a boxed Boolean, so null means the key was absent; check it before treating the
     * value as true or false.
     */
    @SerializedName("suspended")
    @Expose
    private Boolean suspended;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<GetRegistreadListAnswer> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<GetRegistreadListAnswer> answer) {
        this.answer = answer;
    }

    public GetRegistearadUserRefFilter getRefFilter() {
        return refFilter;
    }

    public void setRefFilter(GetRegistearadUserRefFilter refFilter) {
        this.refFilter = refFilter;
    }

    public GetRegistreadListFilter getFilter() {
        return filter;
    }

    public void setFilter(GetRegistreadListFilter filter) {
        this.filter = filter;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

}
