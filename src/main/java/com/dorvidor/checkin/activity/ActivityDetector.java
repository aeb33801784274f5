/*
 * Activity that sets no layout and adds nothing beyond base Activity creation.
 */
package com.dorvidor.checkin.activity;

import android.app.Activity;
import android.os.Bundle;

public class ActivityDetector extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
