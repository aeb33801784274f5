/*
 * Gson holder for an image-upload setting that carries only a "cdnUrl" string, which is null when
 * the response omits it.
 */
package com.dorvidor.checkin.model.GetUploadImageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class GetUploadImageSetting {

    @SerializedName("cdnUrl")
    @Expose
    private String cdnUrl;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

}
