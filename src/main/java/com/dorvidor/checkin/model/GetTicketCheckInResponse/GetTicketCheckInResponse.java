/*
 * Ticket check-in reply whose data key is a JSON array, read into an ArrayList of
 * GetTicketCheckInData; it stays null when the key is missing.
 */
package com.dorvidor.checkin.model.GetTicketCheckInResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTicketCheckInResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<GetTicketCheckInData> data = null;

    public ArrayList<GetTicketCheckInData> getData() {
        return data;
    }

    public void setData(ArrayList<GetTicketCheckInData> data) {
        this.data = data;
    }

}
