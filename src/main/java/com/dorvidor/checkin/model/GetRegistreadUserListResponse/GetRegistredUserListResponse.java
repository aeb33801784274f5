/*
 * Top-level registered-user list reply: a status string and a nested GetRegistredUserListData,
 * whose entries are reached as getData().getList(). The data is null when its key is missing.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRegistredUserListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private GetRegistredUserListData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GetRegistredUserListData getData() {
        return data;
    }

    public void setData(GetRegistredUserListData data) {
        this.data = data;
    }

}
