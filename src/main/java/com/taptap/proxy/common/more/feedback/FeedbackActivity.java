/*
 * Web page screen for feedback; it sets its title to the feedback string and is started by
 * openFeedBackActivity with the URL placed in its extras.
 */
package com.taptap.proxy.common.more.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.webview.WebViewActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class FeedbackActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL =
            "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link";

    @Override
    public void initTitle() {
        setTitle(R.string.drawer_feedback);
    }

    public static void openFeedBackActivity(Activity activity, String url) {
        // A null activity starts nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        // The page URL travels under the extras key "key_url_bundle".
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity, intent);
    }
}
