/*
 * Runs a check-in kiosk screen that scans attendee QR codes and records check-ins and check-outs
 * against the device's area. onCreate loads the saved login record, opens a Socket.IO connection
 * filtered by event, fetches the area's ticket types and shows the event logo. Each scan returns
 * through onActivityResult and is matched against ticket serial prefixes. The entry mode then
 * picks check-in, check-out or a prompt, and the area's time window is checked before the check-in
 * endpoint is called. The returned status chooses a success or denial dialog with a sound, and
 * each dialog's Try Again starts the next scan. Socket pushes update the entry mode and access
 * type in SessionManager, or trigger the same logout the menu offers.
 */
package com.dorvidor.checkin.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dorvidor.checkin.R;
import com.dorvidor.checkin.api.ApiHandler;
import com.dorvidor.checkin.model.GetEventLogoResponse.GetEventLogoResponse;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginResponse;
import com.dorvidor.checkin.model.GetLogoutDeviceResponse.GetLogoutDeviceResponse;
import com.dorvidor.checkin.model.GetLogoutDeviceResponse.SetLogoutDeviceResponse;
import com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse.GetQRcodeScanCheckInData;
import com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse.GetQRcodeScanCheckInResponse;
import com.dorvidor.checkin.model.GetQRcodeScanCheckInResponse.setQRcodeScanCheckInResponse;
import com.dorvidor.checkin.model.GetTicketCheckInResponse.GetTicketCheckInData;
import com.dorvidor.checkin.model.GetTicketCheckInResponse.GetTicketCheckInResponse;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityScanQR extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    private Button buttonScan;
    /**
     * Set to the current instance in onCreate. Dialogs, toasts, scans and Retrofit callbacks use
     * it as their Context and menu listener.
     */
    public static ActivityScanQR obj_ScanQR;
    private IntentIntegrator qrScan;
    private TextView textViewName, textViewAddress;
    ImageView iv_Menu, iv_EventLogo;
    SessionManager sessionManager;
    /**
     * str_EventId and str_DeviceId are filled by getSessionData and feed the logout URL and the
     * logo request. str_Name is written by the check-in callback just before a result dialog
     * opens, and the dialog reads it, so it always holds the most recently answered scan's name.
     */
    String str_EventId, str_DeviceName, str_DeviceId, str_EventUserId, str_faceId, str_Person, str_Name;
    GetLoginData getLoginResponse;
    int int_EntryMode;
    /**
     * Null until getTicketCheckInArea succeeds with data. While it is null,
     * checkRegisterNumberInData does nothing at all, so a scan shows no dialog.
     */
    ArrayList<GetTicketCheckInData> getTicketCheckInData;
    /**
     * Rebuilt on every scan. A non-empty list means some ticket prefix matched.
     */
    ArrayList<String> list_MatchQRCode;
    /**
     * Kept as fields so each dialog's own button listener can check and dismiss it before starting
     * the next scan.
     */
    public Dialog dialogAccess, dialogAccessDined, dialogInvalidQR, dialogAddPerson, dialogIdeal, dialogAskToCheckInOption, dialougShowScanOption;

    /**
     * Created in connectToSocket. It is disconnected in onDestroy and after a successful logout.
     */
    public Socket mSocket;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is the idle screen that holds the scan button, the menu icon and the top
        // logo that findById binds.
        setContentView(R.layout.dialoug_ideal_screen_qr_code);
        // Must be assigned before findById, because the click listeners and font setup pass
        // obj_ScanQR as the Context.
        obj_ScanQR = this;
        sessionManager = new SessionManager(this);
        qrScan = new IntentIntegrator(this);
        findById();

        // connectToSocket needs sessionManager to be non-null to build the socket, and it loads
        // getLoginResponse itself.
        connectToSocket();

        // Runs before getTicketCheckInArea, so str_EventId and str_DeviceId are ready when the
        // logo and logout requests are built.
        getSessionData();
        // Shows a loading dialog that the response or failure callback hides.
        getTicketCheckInArea();
        // Shows only an already cached logo. When none is cached, the ticket callback fetches one
        // and calls this again.
        setEventLogo(iv_EventLogo);

        Log.e("Scan","Scan");

    }

    private void findById() {
        buttonScan = (Button) findViewById(R.id.btn_QRScan);
        buttonScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh integrator is built for every scan and uses the custom capture activity.
                // Its result comes back in onActivityResult.
                new IntentIntegrator(obj_ScanQR).setOrientationLocked(false)
                        .setCaptureActivity(ActivityCustomScan.class).initiateScan();

            }
        });
        Uttils.setupFont(obj_ScanQR,buttonScan, Constant.str_ProximanovaRegular);
        iv_EventLogo = (ImageView) findViewById(R.id.iv_TopLogo);
        iv_Menu = (ImageView) findViewById(R.id.iv_Menu);
        iv_Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(obj_ScanQR, view);
                // The activity itself handles the chosen item in onMenuItemClick.
                popup.setOnMenuItemClickListener(obj_ScanQR);
                popup.inflate(R.menu.menu_option);
                popup.show();
            }
        });

    }


    /**
     * Socket.IO client events arrive off the main thread, so each of these listeners posts its
     * logging onto the UI thread with runOnUiThread.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The varargs array is serialized with Gson only so it can be logged.
                    Log.e("Connection","Socket Connected"+new Gson().toJson(args));
                }
            });
        }
    };
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Connection",new Gson().toJson(args));
                }
            });
        }
    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Connection","Error"+args.toString());
                }
            });
        }
    };


    /**
     * The socket query carries the device id and a JSON filters object with the event id. For
     * device "D1" and event "E1" it reads deviceId=D1&filters={"eventId":"E1"}. Only the websocket
     * transport is allowed, and the path and URL come from Constant.
     */
    public void connectToSocket(){
        if (sessionManager != null) {
            getLoginResponse = Uttils.get_Login_Response_From_Shared_Prefs(ActivityScanQR.this);
            // Any parts of getLoginResponse that are missing throw here or on the next lines, so
            // connecting assumes a login record has been saved.
            Log.e("Response", getLoginResponse.getId()+"");

            String str_EventId=getLoginResponse.getRefFilters().getEventId();
            String deviceId=getLoginResponse.getId();
            Log.e("DeviceId", deviceId+ "");

            JSONObject obj = new JSONObject();
            try {
                // JSONObject.put only throws for a null key or a non-finite number, so the catch
                // is not expected to run for a string value.
                obj.put ("eventId", str_EventId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                IO.Options opts = new IO.Options();
                opts.transports = new String[]{"websocket"};
                opts.path = Constant.SOCKET_PATH;
                opts.query ="deviceId="+deviceId+"&filters="+obj.toString() ;
                mSocket = IO.socket( Constant.SOCKET_URL,opts);
                mSocket.on("connect", onConnect);
                mSocket.on("disconnect", onDisconnect);
                mSocket.on("connect_error", onConnectError);
                // In socket.io-client a negative manager timeout schedules no connect-timeout
                // timer, so connection attempts are not cut off by time.
                mSocket.io().timeout(-1);
                mSocket.connect();

            } catch (Exception e) {
                // A failure to build the socket, such as a malformed URL, is rethrown unchecked
                // and ends onCreate.
                throw new RuntimeException(e);
            }

        }
        /* sync entry mode and access settings from the server */
        mSocket.on("deviceSync", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Gson serializes an org.json JSONObject by reflection, which exposes its internal
                // map field named nameValuePairs. That is why the parse walks
                // args[0].nameValuePairs.settings.values[0].nameValuePairs instead of plain keys.
                String str_Sync = new Gson().toJson(args);
                Log.e("Sync", str_Sync);
                try {

                    // The first element is the payload object the server emitted.
                    JSONArray jsonArray_Sync = new JSONArray(str_Sync);

                    JSONObject jsonobj_Sync=jsonArray_Sync.getJSONObject(0);

                    JSONObject jsonobj_nameValuePairs=jsonobj_Sync.getJSONObject("nameValuePairs");

                    JSONObject jsonobj_Settings=jsonobj_nameValuePairs.getJSONObject("settings");

                    JSONArray jsonobj_ValeusArray=jsonobj_Settings.getJSONArray("values");

                    JSONObject jsonobj_ValeusObject=jsonobj_ValeusArray.getJSONObject(0);

                    JSONObject jsonobj_ValuesnameValuePairs=jsonobj_ValeusObject.getJSONObject("nameValuePairs");


                    // This runs only after the whole settings path above has parsed. A payload
                    // whose settings are missing therefore throws first, and the entry mode is not
                    // saved either. The saved mode decides each scan: 3 asks, 1 checks in, any
                    // other value checks out.
                    int int_EntryMode=jsonobj_nameValuePairs.getInt("entryMode");
                    sessionManager.setKEY_EntryMode(int_EntryMode);
                    if (getLoginResponse != null) {


                        // Updates the first settings entry of the in-memory login record with the
                        // new k, l and v values.
                        getLoginResponse.getSettings().get(0).setK(jsonobj_ValuesnameValuePairs.getString("k"));
                        getLoginResponse.getSettings().get(0).setL(jsonobj_ValuesnameValuePairs.getString("l"));
                        getLoginResponse.getSettings().get(0).setV(jsonobj_ValuesnameValuePairs.getInt("v"));
                        if (getLoginResponse.getSettings() != null)
                        {

                            // The trimmed access type is what callApiForRegisteredUserCheckIn
                            // compares with the admin constant to pick its endpoint.
                            sessionManager.setKEY_EventAccessType(jsonobj_ValuesnameValuePairs.getString("l").trim());
                        }
                    }


                } catch (Throwable e) {
                    // Any missing key or wrong type in the payload ends up here and leaves the
                    // earlier stored values unchanged.
                    Log.e("MysApp", e.getMessage());
                }
            }
        });
        mSocket.on("deviceLogout", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String str_Logout = new Gson().toJson(args);
                Log.e("Logout", str_Logout+"");
                // A server-pushed logout takes the same API path as the Logout menu item, so the
                // session is cleared only if that call succeeds.
                logoutDevice();
            }
        });

    }

    /* the socket and its listeners go with the screen */
    @Override
    protected void onDestroy() {
        // Disconnecting and then removing every listener with off() keeps late socket events from
        // reaching a destroyed activity.
        mSocket.disconnect();
        mSocket.off();
        super.onDestroy();
    }


  /*
  ***************login response save in sharedPreference
  * */
    private void setDeviceData(Response<GetLoginResponse> response) {
        // Saves nothing when the body or its data is null.
        if(response.body()!= null)
        {
            if(response.body().getData()!=null)
            {
                Log.e("Data",response.body().getData().getName());
                GetLoginData getLoginData=response.body().getData();
                Uttils.save_Login_Response_Shared_Prefs(obj_ScanQR, getLoginData);

            }
        }
    }
    /* logout  from  app */

    private void logoutDevice() {
        callApiForLogoutDevice();

    }

    /**********************
     * *************** API*************Logout  from  APP
     ********/

    private void callApiForLogoutDevice() {
        // The body's updatedBy and the URL's last path segment are both the device id that
        // getSessionData loaded.
        SetLogoutDeviceResponse setLogoutDeviceResponse = new SetLogoutDeviceResponse();
        setLogoutDeviceResponse.setUpdatedBy(str_DeviceId);
        String str_Logout=Constant.str_URL+"/api/hospitalityservices/api/attendiumDevice/logout/"+str_DeviceId;
        Call<GetLogoutDeviceResponse> call = ApiHandler.getWebservice().getLogoutResponse(str_Logout, setLogoutDeviceResponse);
        call.enqueue(new Callback<GetLogoutDeviceResponse>() {
            @Override
            public void onResponse(Call<GetLogoutDeviceResponse> call, Response<GetLogoutDeviceResponse> response) {


                Log.e("Response", "Success");
                // The session is cleared only for an HTTP success whose body status is true. Any
                // other response is just logged, and the device stays on this screen.
                if (response.isSuccessful() && response.body().getStatus()) {
                    Log.e("Response", "Success");
                    // The socket is closed before the session data is cleared, so no sync event
                    // can write into a cleared session.
                    mSocket.disconnect();
                    new SessionManager(obj_ScanQR).clearUserData();

                    Intent intent = new Intent(obj_ScanQR, ActivityLogin.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // CLEAR_TOP together with finish() removes this screen, so Back from the login
                    // screen does not return to scanning.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                } else {
                    Log.e("Response",new Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<GetLogoutDeviceResponse> call, Throwable t) {

                // A network failure keeps the device logged in and only shows a toast.
                Uttils.showToast(obj_ScanQR, getString(R.string.oppssomthingwrong));
                Log.e("Response", t.getMessage());
            }
        });
    }

    /********************************loginresponseTypecast get from sharedPreference session**********************************/

    public void getSessionData() {

        // Re-reads the saved login record, so onCreate works from the same record that
        // connectToSocket loaded.
        getLoginResponse = Uttils.get_Login_Response_From_Shared_Prefs(obj_ScanQR);
        str_EventId = getLoginResponse.getRefFilters().getEventId();
        str_DeviceName = getLoginResponse.getName();
        str_DeviceId =getLoginResponse.getId();
        // Scans do not read this field. They read the entry mode from SessionManager, which
        // deviceSync can change while the screen is open.
        int_EntryMode=getLoginResponse.getEntryMode();
        Log.e("EventId",str_EventId);
    }

    /**********************************Api for getTicketCheckInArea ********************************/
    private void getTicketCheckInArea() {
        Log.e("Ticket", "Api Calling");
        Uttils.showDialoug(obj_ScanQR);

        // The area id becomes the last URL segment. The returned tickets define which QR prefixes
        // this device accepts.
        String str_CheckInArea=  getLoginResponse.getCheckInArea().getId();
        String str_GetTicketCheckInUrl = Constant.str_URL + "/api/eventservices/ticket/checkInArea/" +str_CheckInArea;
        ApiHandler.getUploadWebservice().getTicketCheckInArea(str_GetTicketCheckInUrl ).enqueue(new Callback<GetTicketCheckInResponse>(){
            @Override
            public void onResponse(Call<GetTicketCheckInResponse> call, Response<GetTicketCheckInResponse> response) {

                // The loading dialog is hidden before any branch, so it closes even when the body
                // holds no data.
                Uttils.hideDialoug();
                if (response.isSuccessful()) {
                    if(response.body().getData()!=null)
                    {
                        // Stores the ticket list that checkRegisterNumberInData and the check-in
                        // call index by position.
                        getTicketCheckInData = response.body().getData();
                        if(sessionManager!=null)
                        {
                            // The logo is fetched only when the cached value is the empty string,
                            // so an existing cached logo is never refreshed here.
                            if( sessionManager.getKEY_EventLogo().equals(""))
                            {
                                getEventLogo();
                            }
                        }
                    }
                    else {
                        Uttils.showToast(obj_ScanQR,"There no any ticket configured against your area/device!");
                        // With no tickets configured, the scan button is hidden, and the screen
                        // offers only the menu.
                        buttonScan.setVisibility(View.GONE);
                    }

                }




            }

            @Override
            public void onFailure(Call<GetTicketCheckInResponse> call, Throwable t) {

                Log.e("Response", "" + t.getMessage());
                Uttils.hideDialoug();
                // On a failure the ticket list stays null, so later scans find no ticket to match.
                Uttils.showToast(obj_ScanQR, getResources().getString(R.string.oppssomthingwrong));


            }
        });
    }

    /* get RegisterNumber data from QRCode and then check whether
    registerNumber starts with the prefix of any Ticket */


    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.e("Result", "Result" + requestCode + " " + intent);
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // parseActivityResult returns null for request codes that are not the scanner's.
            // getContents is null when the scan was cancelled, and in both cases nothing happens.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            //if qrcode has nothing in it
            if (result != null) {
                if (result.getContents() != null) {
                    String json = result.getContents();
                    // The raw scanned text is used as the registration number with no parsing.
                    checkRegisterNumberInData(json);
                    Log.e("Json", json + "");
                }

            }
        } catch (Exception e) {
            // Any exception thrown while handling the result is logged, and the screen stays as it
            // is.
            Log.e("Json", e.getMessage() + "");

        }
    }

    public void checkRegisterNumberInData(String str_RegisterNumber) {
        try {


            list_MatchQRCode = new ArrayList<>();
            if (getTicketCheckInData != null) {
                for (int position = 0; position < getTicketCheckInData.size(); position++) {

                    // The length check keeps substring from throwing on short codes. With prefix
                    // "VIP", the code "VI" is skipped, while "VIP00123" goes on to the comparison.
                    if (str_RegisterNumber.length()>=getTicketCheckInData.get(position).getSrnoPrefix().length())
                    {
                        // The comparison is an exact, case-sensitive prefix match. The first
                        // ticket in list order that matches is used, because of the break below.
                        if (str_RegisterNumber.substring(0,getTicketCheckInData.get(position).getSrnoPrefix().length()).equals((getTicketCheckInData.get(position).getSrnoPrefix())))
                        {
                            Log.e("RegisterData", "Math");
                            // With entry mode 3 the operator picks check-in or check-out in a
                            // dialog. Otherwise mode 1 checks in directly, and any other mode
                            // checks out.
                            if(sessionManager.getKEY_EntryMode()==3)
                            {

                                showAskCheckInOption(position,str_RegisterNumber);


                            }
                            else{
                                if(sessionManager.getKEY_EntryMode()==1)
                                {
                                    checkTicketTiming(position,str_RegisterNumber,1);

                                }
                                else
                                {
                                    checkTicketTiming(position,str_RegisterNumber,2);

                                }

                            }

                            // Marks a match, so the no-match dialog below is skipped.
                            list_MatchQRCode.add("1");
                            break;
                        }

                    }
                }
                if (list_MatchQRCode != null && list_MatchQRCode.size() >= 1) {
                } else {
                    // Reached only when the ticket list is non-null and no prefix matched.
                    showInvalidQRCode("Access Denied!");

                    Log.e("StringLength", "No Match");
                }
            }
        }
        catch (Exception e)  {
            // Catches errors such as a ticket with a null prefix and only logs them, so no dialog
            // appears.
            Log.e("Error",e.getMessage());
        }
    }

    /*check that the current time lies between the ticket area's access start and end time,
    then call the API for checkIn/CheckOut  */

    public void checkTicketTiming(int position, String registerNumber, int checkInOutstatus) {
        // The window comes from the matched ticket's check-in area, not from the device's login
        // record.
        String accessStartTime=getTicketCheckInData.get(position).getCheckInArea().getAccessStartTime();
        String accessEndTime=getTicketCheckInData.get(position).getCheckInArea().getAccessEndTime();

        Uttils.getCurrentDate();

        try {
            // Both bounds and the current time are formatted by Uttils as strings and compared
            // lexicographically. For that to match time order, all three need the same fixed-width
            // format: "12:15" lies between "09:30" and "18:00".
            String startTime=Uttils.convertStringToTime(accessStartTime);
            String endTime=Uttils.convertStringToTime(accessEndTime);
            String currentTime=Uttils.getCurrentTime();
            Log.e("Format",startTime+" "+endTime+" "+currentTime);
            // Both ends are inclusive, so a scan at exactly the start or end time is accepted.
            if (currentTime.compareTo(startTime) >= 0 && currentTime.compareTo(endTime) <= 0) {

                callApiForRegisteredUserCheckIn(registerNumber,checkInOutstatus,position);
            } else {
                // Outside the window, no API call is made and the invalid dialog shows the
                // message.
                showInvalidQRCode("Your Are not Accessible For This Time!");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A bound that cannot be parsed is only logged, and the operator sees no dialog.
            Log.e("Format",e.getMessage());
        }
    }

    /***** Api for  QR CODE User CheckIn */
    public void callApiForRegisteredUserCheckIn(String str_RegisterNumber, int checkInOutCheckOutStatus, int position) {

        // Most request fields come from the stored login record. The device name sent is the
        // check-in area's name. checkInOutCheckOutStatus is 1 for check-in and 2 for check-out.
        String str_areaId = getLoginResponse.getCheckInArea().getId();
        String str_EventId=getLoginResponse.getRefFilters().getEventId();
        String str_DeviceName=getLoginResponse.getCheckInArea().getName();
        String str_DeviceId=getLoginResponse.getId();
        boolean isPrimary=getLoginResponse.getCheckInArea().getIsPrimary();

        // This local copy of the entry mode is used only in the log line inside the callback.
        int int_EntryMode=sessionManager.getKEY_EntryMode();

        setQRcodeScanCheckInResponse setQRcodeScanCheckInResponse =new setQRcodeScanCheckInResponse();
        setQRcodeScanCheckInResponse.setEventId(str_EventId);
        setQRcodeScanCheckInResponse.setCheckInAreaId(str_areaId);
        setQRcodeScanCheckInResponse.setCheckInstatus(checkInOutCheckOutStatus);
        setQRcodeScanCheckInResponse.setDeviceName(str_DeviceName);
        setQRcodeScanCheckInResponse.setDeviceId(str_DeviceId);
        setQRcodeScanCheckInResponse.setIsPrimaryArea(isPrimary);
        setQRcodeScanCheckInResponse.setRegistrationNo(str_RegisterNumber);
        // The ticket name is shown on the result dialogs as the user type.
        String str_TicketName=getTicketCheckInData.get(position).getName();
        Log.e("TicketName",str_TicketName);

        String str_AccessType=   getLoginResponse.getSettings().get(0).getL();
        str_AccessType.trim();
        Log.e("AccessType",str_AccessType);

        String str_Url=Constant.str_URL;
        // An admin access type, as set by login or by a deviceSync push, sends the scan to the
        // admin check-in endpoint. Every other value uses the regular guest endpoint.
        if(sessionManager.getKEY_EventAccessType().equals(Constant.str_AccessTypeAdmin))
        {
            str_Url=Constant.str_URL+"/api/eventservices/attendee/guest/admin/checkInCheckOut";
        }
        else{
            str_Url=Constant.str_URL+"/api/eventservices/attendee/guest/checkInCheckOut";
        }

        Uttils.showDialoug(obj_ScanQR);
        ApiHandler.getWebservice().getScanQRUserCheckInResponse(str_Url,setQRcodeScanCheckInResponse,Constant.str_ContentType).enqueue(new Callback<GetQRcodeScanCheckInResponse>() {
            @Override
            public void onResponse(Call<GetQRcodeScanCheckInResponse> call, Response<GetQRcodeScanCheckInResponse> response) {
                Log.e("Response", response.isSuccessful() + "");
                Uttils.hideDialoug();
                if (response.isSuccessful()) {
                    response.body().getMessage();
                    try {

                        if (response.body().getData() != null) {
                            // The server status picks the outcome: 1 is success, 2 is already
                            // checked in, 3 is already checked out, and 4 shows the server's
                            // message. Any other value shows nothing.
                            int status = response.body().getData().getCheckIncheckoutStatus();
                            Log.e("CheckInStatus", status+" "+int_EntryMode);
                            if (status == 1) {
                                // The name must be set before the dialog is built, because the
                                // dialog reads the str_Name field instead of taking a parameter.
                                str_Name = getUserName(response.body().getData());
                                String msgWelcomeIn;
                                // The success text follows the direction that was requested, not
                                // the status value: a requested check-out with status 1 reads
                                // "Successfully Checked Out".
                                if (checkInOutCheckOutStatus == 1) {
                                    msgWelcomeIn = "Welcome IN";
                                } else {
                                    msgWelcomeIn = "Successfully Checked Out";

                                }
                                showAccessDialoug(msgWelcomeIn, str_TicketName);
                                // The dialog is already showing before the sound plays, so an
                                // IOException from the sound, caught below, does not hide the
                                // result.
                                playAccessSound();


                            }
                            if (status==2)
                            {
                                str_Name = getUserName(response.body().getData());
                                showAccessDeniendDialoug("Already CheckedIn",str_TicketName);
                                Log.e("CheckInStatus", str_Name);
                                playAccessDenied();


                            }
                            if (status==3)
                            {
                                str_Name = getUserName(response.body().getData());
                                showAccessDeniendDialoug("Already Checked Out",str_TicketName);
                                playAccessDenied();

                            }
                            if (status==4)
                            {
                                String str_Message=response.body().getMessage();
                                str_Name = getUserName(response.body().getData());
                                showAccessDeniendDialoug(str_Message,str_TicketName);
                                playAccessDenied();

                            }
                        }
                    } catch (Exception e) {
                        Log.e("Response", "" + e.getMessage());
                    }
                } else {
                    // A non-2xx response shows only a generic toast, and the scanner is not
                    // restarted.
                    Uttils.showToast(obj_ScanQR, getResources().getString(R.string.oppssomthingwrong));

                }


            }

            @Override
            public void onFailure(Call<GetQRcodeScanCheckInResponse> call, Throwable t) {

                Log.e("Response", "" + t.getMessage());
                Uttils.hideDialoug();
                Uttils.showToast(obj_ScanQR, getResources().getString(R.string.oppssomthingwrong));


            }
        });
    }



    /*success color and success welcome message  show on dialoug */

    private void showAccessDialoug(String msgWelcomeIn, String str_UserType) {
        try {
        // Builds a fresh dialog on each call. An outside touch cannot close it, so Try Again is
        // the way to dismiss it, and that button also starts the next scan.
        dialogAccess = new Dialog(obj_ScanQR);
        dialogAccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAccess.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLUE));
        dialogAccess.getWindow().setGravity(Gravity.CENTER);
        dialogAccess.setCanceledOnTouchOutside(false);

        dialogAccess.setContentView(R.layout.dialoug_acess_qr);
        TextView tv_Name = (TextView) dialogAccess.findViewById(R.id.txt_Name);
        // Shows the name that the check-in callback stored just before this call.
        tv_Name.setText(str_Name);
        Uttils.setupFont(obj_ScanQR,tv_Name, Constant.str_ProximanovaMedium);

        TextView tv_WellcomeMsg = (TextView) dialogAccess.findViewById(R.id.txt_Position);
        tv_WellcomeMsg.setText(msgWelcomeIn);
        TextView tv_userType = (TextView) dialogAccess.findViewById(R.id.txt_UserType);
        tv_userType.setText(str_UserType);

        Button btn_TryAgain = (Button) dialogAccess.findViewById(R.id.btn_TryAgain);
        btn_TryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogAccess != null) {
                    if (dialogAccess.isShowing()) {
                        dialogAccess.dismiss();
                    }
                    new IntentIntegrator(obj_ScanQR).setOrientationLocked(false)
                            .setCaptureActivity(ActivityCustomScan.class).initiateScan();
                }
            }
        });
        Uttils.setupFont(obj_ScanQR,btn_TryAgain, Constant.str_ProximanovaRegular);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // The window is sized to the full display width and height, so the dialog covers the idle
        // screen.
        dialogAccess.getWindow().setLayout(width, height);

            dialogAccess.show();
        } catch (Exception e) {
            // Any failure while building the dialog, such as a missing view id, is logged, and no
            // dialog is shown.
            Log.e("Access", "" + e.getMessage());
        }
    }

    /*access denied message show on dialoug */

    private void showAccessDeniendDialoug(String msg, String str_UserType) {
        try {
            dialogAccessDined = new Dialog(obj_ScanQR);
            dialogAccessDined.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAccessDined.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLUE));
            dialogAccessDined.getWindow().setGravity(Gravity.CENTER);
            dialogAccessDined.setCanceledOnTouchOutside(false);

            dialogAccessDined.setContentView(R.layout.dialoug_acess_denined_scan);
            TextView tv_UserType = (TextView) dialogAccessDined.findViewById(R.id.txt_UserType);
            tv_UserType.setText(str_UserType);
            TextView tv_WellcomeMsg = (TextView) dialogAccessDined.findViewById(R.id.txt_Position);
            tv_WellcomeMsg.setText(msg);

            TextView tv_Name = (TextView) dialogAccessDined.findViewById(R.id.txt_Name);
            // The message is set first and then replaced by the name or "Unknown User".
            // getUserName can return a single space, for example when no first or last name answer
            // exists. That value is non-empty, so the name view then shows a blank name instead of
            // the fallback.
            tv_Name.setText(msg);
            if (str_Name != null && !str_Name.equals("")) {
                tv_Name.setText(str_Name);
            } else {
                tv_Name.setText("Unknown User");

            }

            Button btn_TryAgain = (Button) dialogAccessDined.findViewById(R.id.btn_TryAgain);
            Uttils.setupFont(obj_ScanQR,btn_TryAgain, Constant.FONT_LatoBold);
            btn_TryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogAccessDined != null) {
                        if (dialogAccessDined.isShowing()) {
                            dialogAccessDined.dismiss();
                        }
                        // Dismissing and rescanning in one tap keeps the kiosk loop going without
                        // returning to the idle screen.
                        new IntentIntegrator(obj_ScanQR).setOrientationLocked(false)
                                .setCaptureActivity(ActivityCustomScan.class).initiateScan();
                    }
                }
            });
            Uttils.setupFont(obj_ScanQR,btn_TryAgain, Constant.str_ProximanovaRegular);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            // Full-screen, like the success dialog.
            dialogAccessDined.getWindow().setLayout(width, height);

            dialogAccessDined.show();
        }catch (Exception e){
            Log.e("Access",""+e.getMessage());
        }

    }
    /***Invalid QRCode show */
    private void showInvalidQRCode(String msg) {
        try{
        // Used both for a code with no matching ticket prefix and for a scan outside the access
        // window. Only the message text tells them apart.
        dialogInvalidQR = new Dialog(obj_ScanQR);
        dialogInvalidQR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInvalidQR.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLUE));
        dialogInvalidQR.getWindow().setGravity(Gravity.CENTER);
        dialogInvalidQR.setCanceledOnTouchOutside(false);

        dialogInvalidQR.setContentView(R.layout.dialoug_invalid_qr_scan);
        TextView tv_WellcomeMsg = (TextView) dialogInvalidQR.findViewById(R.id.txt_Position);
        tv_WellcomeMsg.setText(msg);

        Button btn_TryAgain = (Button) dialogInvalidQR.findViewById(R.id.btn_TryAgain);
        btn_TryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInvalidQR!= null) {
                    if (dialogInvalidQR.isShowing()) {
                        dialogInvalidQR.dismiss();
                    }
                    // Try Again closes the dialog and goes straight back to the camera.
                    new IntentIntegrator(obj_ScanQR).setOrientationLocked(false)
                            .setCaptureActivity(ActivityCustomScan.class).initiateScan();
                }
            }
        });
        Uttils.setupFont(obj_ScanQR,btn_TryAgain, Constant.FONT_LatoBold);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        dialogInvalidQR.getWindow().setLayout(width, height);

            dialogInvalidQR.show();
        } catch (Exception e) {
            Log.e("Access", "" + e.getMessage());
        }
    }
    /* posts an empty task after 5 sec */
    public void dismissDialoug(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

            }
        }, 5000);

    }

    /** joins first name and last name from the answers of the scanned user */
    public String getUserName(GetQRcodeScanCheckInData getQRcodeScanCheckInData) {

        // Starts from empty strings, so a missing answer list yields "". Answers present but
        // lacking both names yield " ".
        String userName="";
        String firstName="";
        String lastName ="";
        if(getQRcodeScanCheckInData!=null)
        {
            if (getQRcodeScanCheckInData.getAnswer()!=null)
            {
                for (int i=0;i<getQRcodeScanCheckInData.getAnswer().size();i++)
                {
                    // Each matching entry overwrites the last, so if "firstName" appears twice,
                    // the later value wins.
                    if (getQRcodeScanCheckInData.getAnswer().get(i).getName().equals("firstName"))
                    {
                        firstName=getQRcodeScanCheckInData.getAnswer().get(i).getValue();
                    }
                    if (getQRcodeScanCheckInData.getAnswer().get(i).getName().equals("lastName"))
                    {
                        lastName=getQRcodeScanCheckInData.getAnswer().get(i).getValue();
                    }
                }
                // With firstName "X" and lastName "Y" the result is "X Y". With only firstName "X"
                // it is "X " with a trailing space.
                userName=firstName+" "+lastName;

            }
        }

        return userName;
    }

    /*Check In Option for both CheckIn Or checkout*/

    public void showAskCheckInOption(int position, String str_RegisterNumber) {
        try {
            // A bottom-anchored dialog as wide as the screen, used only for entry mode 3, where
            // each scan needs a direction.
            dialogAskToCheckInOption = new Dialog(obj_ScanQR);
            dialogAskToCheckInOption.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAskToCheckInOption.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialogAskToCheckInOption.getWindow().setGravity(Gravity.BOTTOM);
            dialogAskToCheckInOption.setCanceledOnTouchOutside(false);

            dialogAskToCheckInOption.setContentView(R.layout.dialoug_ask_checkinorcheckout);


            RadioButton rb_CheckedIn = (RadioButton) dialogAskToCheckInOption.findViewById(R.id.rb_CheckIn);
            RadioButton rb_CheckedOut = (RadioButton) dialogAskToCheckInOption.findViewById(R.id.rb_CheckOut);


            // Both buttons start unchecked, so the first tap on either one fires its listener.
            rb_CheckedIn.setChecked(false);
            rb_CheckedOut.setChecked(false);


            rb_CheckedIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (rb_CheckedIn.isChecked()) {
                        // Check-in (1) runs the time-window check and the API call, then closes
                        // this prompt.
                        checkTicketTiming(position,str_RegisterNumber,1);

                        dialogAskToCheckInOption.dismiss();
                    }
                }
            });
            rb_CheckedOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (rb_CheckedOut.isChecked()) {

                        // Check-out (2) goes through the same time-window check as check-in.
                        checkTicketTiming(position,str_RegisterNumber,2);
                        dialogAskToCheckInOption.dismiss();

                    }

                }
            });


            LinearLayout ll_Close = (LinearLayout) dialogAskToCheckInOption.findViewById(R.id.ll_Close);
            ll_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closing without choosing drops the scan entirely. The idle screen remains,
                    // and no API call is made.
                    if (dialogAskToCheckInOption != null) {
                        if (dialogAskToCheckInOption.isShowing()) {
                            dialogAskToCheckInOption.dismiss();
                        }
                    }
                }
            });

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            dialogAskToCheckInOption.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogAskToCheckInOption.show();
        }catch (Exception e){
            Log.e("Access",""+e.getMessage());
        }
    }

    public void setEventLogo(ImageView iv_Toplogo) {
        // Posting to the UI thread lets this be called from a network callback as well as from
        // onCreate.
        runOnUiThread(new Runnable() {
            public void run() {
                if(sessionManager!=null)
                {
                    // An empty cached value means no logo yet. Glide then loads the stored URL
                    // into the given view.
                    if(!sessionManager.getKEY_EventLogo().equals("")) {
                        Glide.with(obj_ScanQR).load(sessionManager.getKEY_EventLogo()).into(iv_Toplogo);
                    }
                }
            }
        });

    }

    private void getEventLogo() {
        // No request is made without a connection, and the logo stays empty until a later ticket
        // fetch finds none cached.
        if (Uttils.isInternetConnect(obj_ScanQR)) {
            Call<GetEventLogoResponse> call = ApiHandler.getUploadWebservice().getEventLogoResponse(getEventLogoMap());
            call.enqueue(new Callback<GetEventLogoResponse>() {
                @Override
                public void onResponse(Call<GetEventLogoResponse> call, Response<GetEventLogoResponse> response) {
                    Log.e("Response", response.isSuccessful() + "");

                    if (response.isSuccessful()) {
                        // Only status "OK" caches the cover image URL. The cached URL is then
                        // shown at once and reused on later launches.
                        if (response.body().getStatus().equals("OK")) {
                            String str_GetLogoImage=response.body().getData().getCoverImage();
                            Log.e("EventLogo",str_GetLogoImage);
                            sessionManager.setKEY_EventLogo(str_GetLogoImage);
                            setEventLogo(iv_EventLogo);
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetEventLogoResponse> call, Throwable t) {

                    Log.e("Response", "" + t.getMessage());


                }
            });
        }

    }

    private Map<String, String> getEventLogoMap() {
        Map<String, String> map = new HashMap<>();
        // The event id comes from getSessionData, so the logo request must run after it.
        map.put("eventId", str_EventId);

        return map;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Logout goes through the same API call as a server push. Check-in type opens the scan
        // type dialog from Uttils, and User list opens ActivityGetUserList. Any other id returns
        // false, so the click is left unhandled.
        switch (item.getItemId()) {
            case R.id.logout:
                logoutDevice();
                return true;
            case R.id.checkintype:
                Log.e("Profile", "Profile");
                Uttils.showScanTypeOptionDialoug(obj_ScanQR);
                return true;
            case R.id.userlist:
                startActivity(new Intent(obj_ScanQR, ActivityGetUserList.class));
                return true;

            default:
                return false;
        }
    }


    public void playAccessSound() throws IOException {
        // A new MediaPlayer is built for each result. It plays the asset through its file
        // descriptor range and releases itself when playback completes. prepare() is synchronous
        // and runs on the calling thread.
        AssetFileDescriptor descriptor = getAssets().openFd("success_sound.mp3");
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        descriptor.close();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.prepare();
        mediaPlayer.start();

    }

    public void playAccessDenied() throws IOException {
        // Same playback sequence as the success sound, but with the failure asset. It is used for
        // statuses 2, 3 and 4.
        AssetFileDescriptor descriptor = getAssets().openFd("failed_sound.mp3");
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        descriptor.close();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.prepare();
        mediaPlayer.start();

    }

}
