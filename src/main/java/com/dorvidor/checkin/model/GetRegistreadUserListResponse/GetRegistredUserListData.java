/*
 * Holds one registered-user list: a totalInList count and the GetRegisteradUserList entries.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRegistredUserListData {

    @SerializedName("totalInList")
    @Expose
    private Integer totalInList;
    /**
     * Starts null and stays null when the JSON has no list key, so callers must check it before
     * iterating. totalInList is read separately and need not match its size.
     */
    @SerializedName("list")
    @Expose
    private ArrayList<GetRegisteradUserList> list = null;

    public Integer getTotalInList() {
        return totalInList;
    }

    public void setTotalInList(Integer totalInList) {
        this.totalInList = totalInList;
    }

    public ArrayList<GetRegisteradUserList> getList() {
        return list;
    }

    public void setList(ArrayList<GetRegisteradUserList> list) {
        this.list = list;
    }

}
