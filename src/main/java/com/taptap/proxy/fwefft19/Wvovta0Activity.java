/*
 * Activity that only sets its content view to a fixed layout resource, with no other behaviour.
 */
package com.taptap.proxy.fwefft19;

import android.app.Activity;
import android.os.Bundle;

import com.tap.tap.proxy.master.R;

public class Wvovta0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_com_taptap_proxy_fwefft19_activity_wvovta0);
    }
}
