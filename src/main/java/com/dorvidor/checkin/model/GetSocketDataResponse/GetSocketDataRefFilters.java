/*
 * Gson wrapper for the socket payload's "refFilters" object, which passes its contents through one
 * "nameValuePairs" level to a separate holder type; it is null when the key is missing.
 */
package com.dorvidor.checkin.model.GetSocketDataResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetSocketDataRefFilters {

    @SerializedName("nameValuePairs")
    @Expose
    private GetSocketRefFiltersNameValuePairs nameValuePairs;

    public GetSocketRefFiltersNameValuePairs getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(GetSocketRefFiltersNameValuePairs nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

}
