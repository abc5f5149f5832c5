/*
 * Shows a web page in the WebViewActivity screen under the privacy-policy title;
 * openProxyInfoActivity starts it with the given URL in the extras under key_url_bundle.
 */
package com.taptap.proxy.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.webview.WebViewActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class ProxyInfoActivity extends WebViewActivity {
    public static final String PRIVACY_POLICY_URL = "https://docs.example/policy.html";

    @Override
    public void initTitle() {
        // The title stays the privacy-policy string whatever URL was passed.
        setTitle(R.string.privacy_policy);
    }

    public static void openProxyInfoActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ProxyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);

        ActivityUtils.startActivity(activity, intent);
    }
}
