/*
 * Request part that Gson writes as an eventId array of strings. While the list is still null, the
 * key is left out of the serialized JSON.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetRegistreadUserRefFilterQuery {

    @SerializedName("eventId")
    @Expose
    private List<String> eventId = null;

    public List<String> getEventId() {
        return eventId;
    }

    public void setEventId(List<String> eventId) {
        this.eventId = eventId;
    }

}
