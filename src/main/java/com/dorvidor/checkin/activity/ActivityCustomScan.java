package com.dorvidor.checkin.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/* scanner screen of zxing-android-embedded, started by IntentIntegrator from ActivityScanQR */
public class ActivityCustomScan extends CaptureActivity {
}
