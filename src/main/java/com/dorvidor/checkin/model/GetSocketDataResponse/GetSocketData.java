/*
 * Gson target for a socket payload whose only key, "nameValuePairs", holds the object with the id,
 * name, entry mode, reference filters and settings.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketData {

    @SerializedName("nameValuePairs")
    @Expose
    private GetSocketDataNameValuePairs nameValuePairs;

    public GetSocketDataNameValuePairs getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(GetSocketDataNameValuePairs nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
