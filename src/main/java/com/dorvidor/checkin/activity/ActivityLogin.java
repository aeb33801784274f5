/*
 * Login screen: it checks that both trimmed fields are filled and the device is online, then posts
 * the credentials through Retrofit while a progress dialog is shown. A successful reply with data
 * is saved to shared preferences and SessionManager, then the scan-option screen opens and this
 * one finishes. Any other reply shows a toast. The click listener and the callback share the
 * views, sessionManager and obj_Login that onCreate sets up.
 */
package com.dorvidor.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.api.ApiHandler;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginResponse;
import com.dorvidor.checkin.model.GetLoginResponse.SetLoginResponse;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityLogin extends AppCompatActivity {

    EditText edt_UserName, edt_Password;
    Button btn_Login;
    SessionManager sessionManager;
    /**
     * Holds this activity so that the anonymous listener and callback, where this means the inner
     * object, can pass it as a Context.
     */
    ActivityLogin obj_Login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findById, because the views it looks up exist only after the layout is
        // set.
        setContentView(R.layout.activity_login);
        obj_Login = this;
        sessionManager = new SessionManager(obj_Login);
        findById();
    }

    private void findById() {
        edt_UserName = (EditText) findViewById(R.id.edt_UserName);
        edt_Password = (EditText) findViewById(R.id.edt_Password);
        btn_Login = (Button) findViewById(R.id.btn_Login);
        btn_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns a field of only spaces, such as "  ", into "" so it is rejected
                // below; the password is also sent trimmed.
                String str_UserName = edt_UserName.getText().toString().trim();
                String str_Password = edt_Password.getText().toString().trim();
                if (str_UserName.equals("") || str_Password.equals("")) {
                    Uttils.showToast(obj_Login, "Please enter user name and password!");
                } else if (Uttils.isInternetConnect(obj_Login)) {
                    callApiForLogin(str_UserName, str_Password);
                } else {
                    Uttils.showToast(obj_Login, getResources().getString(R.string.no_internet));
                }
            }
        });
    }

    /**********************************Api for device login ********************************/
    private void callApiForLogin(String str_UserName, String str_Password) {
        SetLoginResponse setLoginResponse = new SetLoginResponse();
        setLoginResponse.setUserName(str_UserName);
        setLoginResponse.setPassword(str_Password);
        // Shown before enqueue, and both onResponse and onFailure hide it. Retrofit delivers those
        // callbacks on the main thread, so the toasts and navigation in them may touch the UI.
        Uttils.showDialoug(obj_Login);
        ApiHandler.getWebservice().getLoginResponse(setLoginResponse).enqueue(new Callback<GetLoginResponse>() {
            @Override
            public void onResponse(Call<GetLoginResponse> call, Response<GetLoginResponse> response) {
                Uttils.hideDialoug();
                // There are three outcomes: HTTP success with data logs in, HTTP success without
                // data shows the server's message, and any other status shows the generic error.
                if (response.isSuccessful() && response.body().getData() != null) {
                    /* login data, entry mode and access type kept for the scan screen */
                    GetLoginData getLoginData = response.body().getData();
                    Uttils.save_Login_Response_Shared_Prefs(obj_Login, getLoginData);
                    sessionManager.setKEY_EntryMode(getLoginData.getEntryMode());
                    // Expects at least one settings entry with a non-null l; the first entry's l,
                    // trimmed, is stored.
                    sessionManager.setKEY_EventAccessType(getLoginData.getSettings().get(0).getL().trim());

                    Intent intent = new Intent(obj_Login, ActivityChooseScanOption.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    // Finishing removes the login screen from the back stack, so Back from the
                    // next screen does not return here.
                    finish();
                } else if (response.isSuccessful()) {
                    Uttils.showToast(obj_Login, response.body().getMessage());
                } else {
                    Uttils.showToast(obj_Login, getResources().getString(R.string.oppssomthingwrong));
                }
            }

            @Override
            public void onFailure(Call<GetLoginResponse> call, Throwable t) {
                // Concatenating with "" turns a null message into the text null.
                Log.e("Response", "" + t.getMessage());
                Uttils.hideDialoug();
                Uttils.showToast(obj_Login, getResources().getString(R.string.oppssomthingwrong));
            }
        });
    }
}
