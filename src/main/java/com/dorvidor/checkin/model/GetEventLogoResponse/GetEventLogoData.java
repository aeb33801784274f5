/*
 * Holds the coverImage string that Gson reads from the JSON key of the same name; it stays null
 * when that key is absent.
 */
package com.dorvidor.checkin.model.GetEventLogoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEventLogoData {

    @SerializedName("coverImage")
    @Expose
    private String coverImage;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

}
