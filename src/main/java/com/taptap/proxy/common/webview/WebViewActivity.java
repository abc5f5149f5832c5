/*
 * Loads a URL from the intent extras into a CustomWebView under the shared toolbar.
 * openWebViewActivity stores the URL under KEY_URL_BUNDLE. onCreate then inflates the layout,
 * reads the URL, finds the web view, loads the page and sets the title.
 */
package com.taptap.proxy.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class WebViewActivity extends ToolbarCommonActivity {

  public final static String KEY_TITLE_BUNDLE = "key_title_bundle";

  public final static String KEY_URL_BUNDLE = "key_url_bundle";

  private CustomWebView mWebView;

  private String mOriginalUrl;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before initUI, because the inherited findViewById searches only the layout
    // inflated here.
    setContentView(R.layout.activity_webview);
    initData();
    initUI();
    loadUrl();
    initTitle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mWebView.destroy();
    mWebView = null;
  }

  private void initData() {
    if (getIntent() == null || getIntent().getExtras() == null) {
      return;
    }
    Bundle bundle = getIntent().getExtras();
    try {
      mOriginalUrl = bundle.getString(KEY_URL_BUNDLE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initUI() {
    mWebView = findViewById(R.id.wv_common_webview_webview);
  }

  public void initTitle() {
    // Activity.setTitle(int) resolves the string and passes it to the toolbar's setTitle override.
    setTitle(R.string.privacy_policy);
  }

  private void loadUrl() {
    // A missing or empty URL leaves the page blank and nothing is loaded.
    if (TextUtils.isEmpty(mOriginalUrl)) {
      return;
    }
    try {
      mWebView.loadUrl(mOriginalUrl);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void openWebViewActivity(Activity activity, String url) {
    Intent intent = new Intent(activity, WebViewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString(KEY_URL_BUNDLE, url);
    intent.putExtras(bundle);
    ActivityUtils.startActivity(activity, intent);
  }
}
