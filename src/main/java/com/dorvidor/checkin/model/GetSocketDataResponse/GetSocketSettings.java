/*
 * Gson holder for the socket payload's "settings" object, which carries only a "values" array of
 * wrapped setting entries; the list stays null, not empty, when the key is missing.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class GetSocketSettings {

    @SerializedName("values")
    @Expose
    private List<GetSocketSettingValue> values = null;

    public List<GetSocketSettingValue> getValues() {
        return values;
    }

    public void setValues(List<GetSocketSettingValue> values) {
        this.values = values;
    }

}
