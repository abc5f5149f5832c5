/*
 * Stand-in for the ad handler's hot-start splash page (the ad SDK is not available): with no
 * splash ad to show, it closes at once.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.os.Bundle;

public class HotSplashPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
