/*
 * Wraps one private SharedPreferences file to persist session values. Entry mode is stored as an
 * int; logo, access type, scan type, the keep-me-login flag and user access type are stored as
 * strings. Each setter writes its own key through apply(), so the new value is visible in memory
 * at once while the disk write finishes in the background. Each getter returns 0 or an empty
 * string when nothing was stored.
 */
package com.dorvidor.checkin.uttils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Every instance opens the same "Evenufy" preference file, so values written through one
     * SessionManager are read by every other.
     */
    private String PREFERENCE_NAME = "Evenufy";

    public SessionManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void clearUserData() {
        // Removes every key in the file, including all values below, and uses commit(), which
        // writes synchronously on the calling thread.
        sharedPreferences.edit().clear().commit();
    }


    private static final String KEY_EntryMode = "entrymode";
    private static final String KEY_ScanType = "scantype";
    private static final String KEY_EventLogo = "eventlogo";
    /**
     * KEY_AccessType and KEY_UserAccessType are different keys, so the event and user access types
     * are stored independently and setting one never changes the other.
     */
    private static final String KEY_AccessType = "accesstype";

    private static final String KEY_KEEPMELOGIN = "keepmelogin";
    private static final String KEY_UserAccessType = "userAccessType";


    public void setKEY_EntryMode(int entryMode) {
        sharedPreferences.edit().putInt(KEY_EntryMode, entryMode).apply();
    }

    public int getKEY_EntryMode() {
        // Returns 0 when no entry mode has been saved, including after clearUserData().
        return sharedPreferences.getInt(KEY_EntryMode, 0);
    }

    public void setKEY_EventLogo(String KEY_Logo) {
        sharedPreferences.edit().putString(KEY_EventLogo, KEY_Logo).apply();
    }

    public String getKEY_EventLogo() {
        return sharedPreferences.getString(KEY_EventLogo, "");
    }

    public void setKEY_EventAccessType(String KEY_AccessTypeData) {
        sharedPreferences.edit().putString(KEY_AccessType, KEY_AccessTypeData).apply();
    }

    public String getKEY_EventAccessType() {
        return sharedPreferences.getString(KEY_AccessType, "");
    }

    public void setKEY_EventScanType(String KEY_ScanTypeData) {
        sharedPreferences.edit().putString(KEY_ScanType, KEY_ScanTypeData).apply();
    }

    public String getKEY_EventScanType() {
        return sharedPreferences.getString(KEY_ScanType, "");
    }


    public void setKeepMeLogin(String keepMeLogin) {
        sharedPreferences.edit().putString(KEY_KEEPMELOGIN, keepMeLogin).apply();
    }

    public String getKeyKeepmelogin() {
        return sharedPreferences.getString(KEY_KEEPMELOGIN, "");
    }



    public void setUserAccessType(String accessType) {
        sharedPreferences.edit().putString(KEY_UserAccessType, accessType).apply();
    }

    public String getUserAccessType() {
        return sharedPreferences.getString(KEY_UserAccessType, "");
    }

}
