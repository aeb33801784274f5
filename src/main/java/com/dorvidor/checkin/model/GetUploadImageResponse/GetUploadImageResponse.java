/*
 * Image-upload reply holding one nested GetUploadImageSetting object under the data key; it is
 * null when that key is missing.
 */
package com.dorvidor.checkin.model.GetUploadImageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUploadImageResponse {

    @SerializedName("data")
    @Expose
    private GetUploadImageSetting data;

    public GetUploadImageSetting getData() {
        return data;
    }

    public void setData(GetUploadImageSetting data) {
        this.data = data;
    }

}
