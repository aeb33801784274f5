/*
 * Binds the eventId string from an object in the login reply; Gson leaves it null when the key is
 * absent.
 */
package com.dorvidor.checkin.model.GetLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoginRefFilters {

    @SerializedName("eventId")
    @Expose
    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

}
