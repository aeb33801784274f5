/*
 * Declares the HTTP endpoints that a Retrofit client turns into request objects; each method
 * returns a Call that runs only once the caller executes or enqueues it. Fixed paths start with a
 * slash, so Retrofit resolves them against the host of the base URL and drops any path the base
 * URL has. Methods taking @Url get their whole address from the caller instead.
 */
package com.dorvidor.checkin.api;

import com.dorvidor.checkin.model.GetAppReleaseNoteResponse.GetAppReleaseNoteResponse;
import com.dorvidor.checkin.model.GetAppVersionResponse.GetVersionResponse;
import com.dorvidor.checkin.model.GetCheckInCheckoutResponse.GetCheckInCheckoutResponse;
import com.dorvidor.checkin.model.GetCheckInCheckoutResponse.SetCheckInCheckoutResponse;
import com.dorvidor.checkin.model.GetEventLogoResponse.GetEventLogoResponse;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginResponse;
import com.dorvidor.checkin.model.GetLoginResponse.SetLoginResponse;
import com.dorvidor.checkin.model.GetLogoutDeviceResponse.GetLogoutDeviceResponse;
import com.dorvidor.checkin.model.GetLogoutDeviceResponse.SetLogoutDeviceResponse;
import com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse.GetQRcodeScanCheckInResponse;
import com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse.setQRcodeScanCheckInResponse;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegistredUserListResponse;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse.SetRegistreadUserResponse;
import com.dorvidor.checkin.model.GetTicketCheckInResponse.GetTicketCheckInResponse;
import com.dorvidor.checkin.model.GetUploadImageResponse.GetUploadImageResponse;
import com.dorvidor.checkin.model.GetUploadImageURLResponse.GetUploadImageURLResponse;
import com.dorvidor.checkin.model.GetUploadImageURLResponse.SetUploadImageURLResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Webservice {

    /**
     * Each map entry becomes one query parameter on the request.
     */
    @GET("/api/eventservices/event/")
    Call<GetEventLogoResponse> getEventLogoResponse(@QueryMap Map<String, String> Query);

    @PUT("/api/eventservices/user/update/logo")
    Call<GetUploadImageURLResponse> getUploadImageUrlResponse(@Body SetUploadImageURLResponse request);

    /**
     * Sends a multipart body with a part named "file" plus a second part that carries its own
     * headers; the caller supplies the "dp" header value.
     */
    @Multipart
    @POST("/api/mediaservices/api/pu")
    Call<GetUploadImageResponse> getUploadImageResponse(@Header("dp") String dp,
                                                        @Part("file") RequestBody file,
                                                        @Part MultipartBody.Part photo);

    @POST("/api/hospitalityservices/api/attendiumDevice/login")
    Call<GetLoginResponse> getLoginResponse(@Body SetLoginResponse request);

    /**
     * With no path in the annotation, the caller must build the full logout address and pass it as
     * the URL argument.
     */
    @PUT
    Call<GetLogoutDeviceResponse> getLogoutResponse(@Url String url, @Body SetLogoutDeviceResponse request);

    /**
     * The explicit Content-Type argument replaces the type the body converter would otherwise set.
     */
    @POST("/api/eventservices/event/eventUser/list")
    Call<GetRegistredUserListResponse> getRegistreadUserList(@Body SetRegistreadUserResponse request, @Header("Content-Type") String content_type);

    @GET
    Call<GetAppReleaseNoteResponse> getReleaseNoteResponse(@Url String url);

    /**
     * Uses a plain GET to a caller-built URL, so any area or ticket identifiers must already be in
     * that string.
     */
    @GET
    Call<GetTicketCheckInResponse> getTicketCheckInArea(@Url String url);

    /**
     * Takes no arguments; the request path is fixed.
     */
    @GET("/analytics/api/version/getVersion/EVFR")
    Call<GetVersionResponse> getVersionResponse();

    /**
     * Shares its request and response types with the admin endpoint below, but the caller chooses
     * the target URL.
     */
    @POST
    Call<GetQRcodeScanCheckInResponse> getScanQRUserCheckInResponse(@Url String url, @Body setQRcodeScanCheckInResponse request,
                                                                             @Header("Content-Type") String content_type);

    @POST("/api/eventservices/attendee/admin/checkInCheckOut")
    Call<GetQRcodeScanCheckInResponse> getScanQRUserAdminCheckInResponse(@Body setQRcodeScanCheckInResponse request,
                                                                    @Header("Content-Type") String content_type);

    /**
     * Uses a separate request and response pair from the QR-scan calls above.
     */
    @POST("/api/eventservices/attendee/guest/checkInCheckOut")
    Call<GetCheckInCheckoutResponse> getCheckInCheckoutResponse(@Body SetCheckInCheckoutResponse request);

}
