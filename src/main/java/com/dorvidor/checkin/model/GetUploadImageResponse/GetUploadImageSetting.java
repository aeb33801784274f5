package com.dorvidor.checkin.model.GetUploadImageResponse;

@SuppressWarnings("unused")
public class GetUploadImageSetting {

}
