/*
 * Gson wrapper for one entry of the settings "values" array; its content sits one level down under
 * the "nameValuePairs" key and is null when that key is absent.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketSettingValue {

    @SerializedName("nameValuePairs")
    @Expose
    private GetSocketSettingValueNameValuePairs nameValuePairs;

    public GetSocketSettingValueNameValuePairs getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(GetSocketSettingValueNameValuePairs nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
