/*
 * Activity that only sets its content view to a fixed layout resource, with no other behaviour.
 */
package com.taptap.proxy.fpfans18;

import android.app.Activity;
import android.os.Bundle;

import com.tap.tap.proxy.master.R;

public class Fykvra0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_com_taptap_proxy_fpfans18_activity_fykvra0);
    }
}
