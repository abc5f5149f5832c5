package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.taptap.proxy.common.appproxy.ProxyAppManager;
import com.taptap.proxy.common.appproxy.ProxyAppsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyAppsTest {

  @Test
  public void choosingAnAppToBypassIsStoredAndTheHomeIsToldOnLeaving() throws Exception {
    PackageInfo browser = new PackageInfo();
    browser.packageName = "com.example.browser";
    browser.requestedPermissions = new String[] {Manifest.permission.INTERNET};
    browser.applicationInfo = new ApplicationInfo();
    browser.applicationInfo.packageName = browser.packageName;
    browser.applicationInfo.name = "Browser";
    shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(browser);

    AppStart.installProviders();
    Activity screen = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
    screen.findViewById(R.id.ll_custom_mode_status).performClick();
    RecyclerView list = screen.findViewById(R.id.app_proxy_list);
    AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
    AppStart.row(list, 0).performClick();

    assertFalse(ProxyAppManager.isGlobalProxyMode());
    assertEquals("com.example.browser",
        ProxyAppManager.getDisallowedProxyAppsPkgNames(screen).trim());
    screen.finish();
    Intent home = shadowOf(screen).getNextStartedActivity();
    assertEquals(ProxyAppsActivity.EXTRA_VALUE_CHANGE_APP_PROXY, home.getIntExtra("home_activity_launch_src", 0));
  }
}
