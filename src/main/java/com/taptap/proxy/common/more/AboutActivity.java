/*
 * Shows the about screen: the app's version from AppUtils, formatted into the about_version
 * string, and a privacy policy row that opens the in-app info screen on the policy URL.
 */
package com.taptap.proxy.common.more;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;

/**
 * About the app: its name and version, and the privacy policy.
 */
public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_about);
        setTitle(R.string.drawer_about);
        ((TextView) findViewById(R.id.tv_about_version))
                .setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(
                v -> ProxyInfoActivity.openProxyInfoActivity(this, ProxyInfoActivity.PRIVACY_POLICY_URL));
    }
}
