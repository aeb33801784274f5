package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketDataRefFilters {

    @SerializedName("nameValuePairs")
    @Expose
    private GetSocketNameValuePairs__1 nameValuePairs;

    public GetSocketNameValuePairs__1 getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(GetSocketNameValuePairs__1 nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
