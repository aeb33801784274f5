/*
 * One title/value pair of strings inside a registered-user list reply, bound by Gson to the keys
 * title and value; a missing key leaves its field null.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRegistreadListAnswer {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
