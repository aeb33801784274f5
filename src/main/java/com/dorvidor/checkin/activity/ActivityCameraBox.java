/*
 * Activity that only inflates layout_camera_box; it adds no behavior beyond the base Activity.
 */
package com.dorvidor.checkin.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dorvidor.checkin.R;

public class ActivityCameraBox extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_camera_box);
    }
}
