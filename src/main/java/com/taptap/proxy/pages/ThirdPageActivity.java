/*
 * Activity that sets a single fixed layout resource as its content in onCreate and does nothing
 * else.
 */
package com.taptap.proxy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.tap.tap.proxy.master.R;

public class ThirdPageActivity
        extends Activity
{
    @Override
    protected void onCreate(Bundle inState)
    {
        super.onCreate(inState);
        setContentView(R.layout.tap_com_taptap_proxy_bekvxx23_activity_jcvswc2);
    }
}
