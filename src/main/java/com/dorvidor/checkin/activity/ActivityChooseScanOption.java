/*
 * Activity that shows its layout and immediately opens the scan-type option dialog, passing itself
 * as the host.
 */
package com.dorvidor.checkin.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;

public class ActivityChooseScanOption extends Activity {
    SessionManager sessionManager;
    ActivityChooseScanOption obj_ChooseScanOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_scan_option);
        obj_ChooseScanOption = this;
        sessionManager = new SessionManager(this);
        // Runs on every onCreate, so the dialog opens again whenever the activity is recreated.
        Uttils.showScanTypeOptionDialoug(obj_ChooseScanOption);
    }
}
