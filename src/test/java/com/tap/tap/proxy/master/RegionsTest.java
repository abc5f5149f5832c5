/*
 * Exercises the regions screen against the local API server. The first test opens the screen from
 * the home's region button, expands the list and picks a group while the stored VPN state says
 * connected. It then checks the selection held by ServerGroupHelper, the page id in ConnectStat,
 * the started service, and the label the home shows after it resumes. The second test opens the
 * request-new-location dialog, filters its list by typed text and sends one pick. It checks that
 * the server got the code and that the confirmation survives a recreate of the activity.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.stat.ConnectStat;
import com.taptap.proxy.regions.RegionsActivity;
import com.taptap.proxy.regions.newlocation.RequestLocationDialog;
import com.taptap.proxy.regions.newlocation.RequestLocationResultDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegionsTest {

  @Test
  public void pickingARegionShowsItOnTheHomeAndSwitchesARunningVpn() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      Activity home = AppStart.launch();
      // Waits until the last selected group has profiles, the sign that the server list from the
      // local server has been loaded.
      AppStart.waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
      home.findViewById(R.id.layout_select_region).performClick();
      // Robolectric only records the start, so the recorded intent is taken and the regions
      // activity is built from it, giving it the same extras.
      Intent regionsIntent = shadowOf(home).getNextStartedActivity();
      assertEquals(RegionsActivity.class.getName(), regionsIntent.getComponent().getClassName());
      Activity regions = Robolectric.buildActivity(RegionsActivity.class, regionsIntent).setup().get();
      RecyclerView list = regions.findViewById(R.id.region_server_list);

      // the fastest of all, then United States and Japan; expanding the first shows its two servers
      assertEquals(3, list.getAdapter().getItemCount());
      AppStart.row(list, 1).findViewById(R.id.server_header_expand_btn).performClick();
      // Expanding row 1 inserts its two servers right after it, so the count goes from 3 to 5. Row
      // 3 is the second of those servers, and the last header moves to row 4, the one clicked
      // below.
      assertEquals(5, list.getAdapter().getItemCount());
      assertEquals("Dallas VIP",
          ((TextView) AppStart.row(list, 3).findViewById(R.id.server_item_country_name)).getText().toString());

      // The connected state is written to the store before the click, so the pick is handled as a
      // switch of a running VPN, and a service start is expected.
      MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);
      AppStart.row(list, 4).findViewById(R.id.server_header_container).performClick();

      ServerGroup selected = ServerGroupHelper.getLastSelectedServerGroup();
      assertEquals("jp", selected.groupId);
      assertEquals(1, selected.mode);
      assertTrue(regions.isFinishing());
      assertEquals(13, ConnectStat.INSTANCE.getPageId());
      assertNotNull(shadowOf(regions.getApplication()).getNextStartedService());

      // The home goes through pause and resume, as when the user comes back from the regions
      // screen. Idling the looper then runs anything posted before the label is read.
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
      InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
      ShadowLooper.idleMainLooper();
      // The expected label joins the picked group's name and the smart-connect string, giving for
      // example "Japan - " followed by that string.
      assertEquals("Japan - " + home.getString(R.string.regions_group_smart_connect_str),
          ((TextView) home.findViewById(R.id.tv_home_region_name)).getText().toString());
    } finally {
      server.stop();
    }
  }

  @Test
  public void requestingANewLocationSendsItAndConfirms() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      // Built directly, without an intent, since this test does not start from the home.
      ActivityController<RegionsActivity> screen = Robolectric.buildActivity(RegionsActivity.class).setup();
      AppCompatActivity regions = screen.get();
      regions.findViewById(R.id.regions_request_new_location_btn).performClick();
      DialogFragment dialog = (DialogFragment) regions.getSupportFragmentManager()
          .findFragmentByTag(RequestLocationDialog.TAG_FRAGMENT);
      RecyclerView list = dialog.requireView().findViewById(R.id.request_new_location_list);
      // Six locations are listed at first. Typing "germ" leaves one, so the filter matches part of
      // a name regardless of case, as the pick turns out to be Germany.
      AppStart.waitFor(() -> list.getAdapter().getItemCount() == 6);

      ((EditText) dialog.requireView().findViewById(R.id.search_region_et)).setText("germ");
      AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
      AppStart.row(list, 0).performClick();
      // The click sends the request in the background, so the test waits on the server's recorded
      // list instead of reading it at once.
      AppStart.waitFor(() -> !server.wantedRegions().isEmpty());

      // The row shown as Germany is sent as the code DE.
      assertEquals("DE", server.wantedRegions().get(0));
      DialogFragment result = (DialogFragment) regions.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof RequestLocationResultDialog).findFirst().get();
      assertEquals("Germany",
          ((TextView) result.requireView().findViewById(R.id.tv_get_time_sec_title)).getText().toString());

      // The screen recreated, as on a rotation, shows the confirmation again.
      AppCompatActivity recreated = screen.recreate().get();
      // recreate destroys the activity and builds a new one from its saved state, so the result
      // dialog must come back through the fragment manager under its tag.
      DialogFragment again = (DialogFragment) recreated.getSupportFragmentManager()
          .findFragmentByTag(RequestLocationResultDialog.TAG_FRAGMENT);
      assertEquals("Germany",
          ((TextView) again.requireView().findViewById(R.id.tv_get_time_sec_title)).getText().toString());
    } finally {
      server.stop();
    }
  }
}
