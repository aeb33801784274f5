package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketSettingValue {

    @SerializedName("nameValuePairs")
    @Expose
    private GetSocketNameValuePairs__2 nameValuePairs;

    public GetSocketNameValuePairs__2 getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(GetSocketNameValuePairs__2 nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
