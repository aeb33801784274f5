/*
 * Request part that Gson writes as a userType array of integers. The field starts null, and by
 * default a null list is left out of the JSON.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetRegistreadUserFilterQuery {

    @SerializedName("userType")
    @Expose
    private List<Integer> userType = null;

    public List<Integer> getUserType() {
        return userType;
    }

    public void setUserType(List<Integer> userType) {
        this.userType = userType;
    }

}
