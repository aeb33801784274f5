/*
 * Maps one settings entry with the JSON keys k, l and v onto two strings and an Integer.
 * ActivityLogin reads only the first entry's l value, trimmed, as the event access type.
 */
package com.dorvidor.checkin.model.GetLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSettings {

    @SerializedName("k")
    @Expose
    private String k;
    @SerializedName("l")
    @Expose
    private String l;
    @SerializedName("v")
    @Expose
    private Integer v;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

}
