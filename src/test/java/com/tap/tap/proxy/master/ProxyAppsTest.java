/*
 * Checks the per-app proxy screen. Choosing one installed app to bypass stores its package name
 * and, on leaving, restarts the home with a change code. A refused clipboard import changes
 * nothing and starts nothing, an export followed by an import keeps the same choice, and
 * select-all clears it. The option helper opens the more menu's dialog and taps one of its
 * options.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.taptap.proxy.common.appproxy.ProxyAppManager;
import com.taptap.proxy.common.appproxy.ProxyAppsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProxyAppsTest {

  @Test
  public void choosingAnAppToBypassIsStoredAndTheHomeIsToldOnLeaving() throws Exception {
    // A single fake package that requests INTERNET is installed, so the list is expected to show
    // exactly one row.
    PackageInfo browser = new PackageInfo();
    browser.packageName = "com.example.browser";
    browser.requestedPermissions = new String[] {Manifest.permission.INTERNET};
    browser.applicationInfo = new ApplicationInfo();
    browser.applicationInfo.packageName = browser.packageName;
    browser.applicationInfo.name = "Browser";
    shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(browser);

    AppStart.installProviders();
    Activity screen = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
    // Switches to custom mode before the list is read.
    screen.findViewById(R.id.ll_custom_mode_status).performClick();
    RecyclerView list = screen.findViewById(R.id.app_proxy_list);
    AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("", ProxyAppManager.getDisallowedProxyAppsPkgNames(screen));
    AppStart.row(list, 0).performClick();

    assertFalse(ProxyAppManager.isGlobalProxyMode());
    // trim drops spacing around the stored names, which are compared as one string.
    assertEquals("com.example.browser",
        ProxyAppManager.getDisallowedProxyAppsPkgNames(screen).trim());
    screen.finish();
    // finish records a home start that carries the change code in its launch source extra.
    Intent home = shadowOf(screen).getNextStartedActivity();
    assertEquals(ProxyAppsActivity.EXTRA_VALUE_CHANGE_APP_PROXY, home.getIntExtra("home_activity_launch_src", 0));

    // A refused import changes nothing, so leaving tells the home nothing.
    ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
    // The clipboard holds plain text that is not an export, so the import is refused.
    clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
    AppCompatActivity next = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
    option(next, R.id.rl_proxy_option_import);
    AppStart.waitFor(() -> "Import Failed! Please Try Again.".equals(ShadowToast.getTextOfLatestToast()));
    next.finish();
    assertNull(shadowOf(next).getNextStartedActivity());

    // An exported choice imported again is the same choice; then the first select-all tap lets every app in.
    AppCompatActivity third = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
    // Export and import each go through the options dialog, and the toast confirms the import.
    option(third, R.id.rl_proxy_option_output);
    option(third, R.id.rl_proxy_option_import);
    AppStart.waitFor(() -> "Import Successful".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("com.example.browser", ProxyAppManager.getDisallowedProxyAppsPkgNames(third));
    RecyclerView thirdList = third.findViewById(R.id.app_proxy_list);
    AppStart.waitFor(() -> thirdList.getAdapter().getItemCount() == 1);
    // One tap on select-all empties the disallowed list.
    third.findViewById(R.id.menu_app_proxy_select_all).performClick();
    assertEquals("", ProxyAppManager.getDisallowedProxyAppsPkgNames(third));
  }

  private static void option(AppCompatActivity screen, int id) {
    screen.findViewById(R.id.menu_app_proxy_more).performClick();
    // Idling commits the dialog so it can be found by its tag; the second idle runs the option's
    // effects.
    ShadowLooper.idleMainLooper();
    DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
        .findFragmentByTag("proxy_option_dialog_show_tag");
    dialog.requireView().findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }
}
