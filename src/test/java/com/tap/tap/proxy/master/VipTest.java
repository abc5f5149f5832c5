/*
 * Covers the VIP paths: buying from the drawer menu, and the gate that asks for a rewarded video
 * before a VIP server may be used. Popups are found by walking every window's views, and dialogs
 * by scanning the activity's fragments. Service starts are read from Robolectric's record of
 * started services. The tests drain that record before each action, so a non-null result can be
 * tied to that action.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.WindowManagerGlobal;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.github.shadowsocks.bandbox.ServerLatencies;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.taptap.proxy.common.cloud.DefaultServerManager;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;
import com.taptap.proxy.dialog.PreConnectVipServerDialogFragment;
import com.taptap.proxy.regions.RegionsActivity;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

  /** The view with the id in any window; the popup library's window root hides its content from findViewById. */
  private static View inWindows(int id) {
    // Breadth-first walk from every window root known to WindowManagerGlobal. The first view with
    // the id wins, so with two matches the one nearer a root, or in an earlier window, is
    // returned; null if there is none.
    java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(WindowManagerGlobal.getInstance().getWindowViews());
    while (!views.isEmpty()) {
      View view = views.poll();
      if (view.getId() == id) {
        return view;
      }
      // The loop condition tests for ViewGroup first, so plain views add no children and the cast
      // is never reached for them.
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        views.add(((ViewGroup) view).getChildAt(i));
      }
    }
    return null;
  }

  @Test
  public void theMenuOffersVipAndBuyingAnswersUnpaid() throws Exception {
    AppCompatActivity home = (AppCompatActivity) AppStart.launch();
    RecyclerView drawerList = home.findViewById(R.id.rl_drawer_list);
    // Row 0 of the drawer is the entry the test expects to open the VIP offer. The offer shows in
    // a popup window, hence inWindows rather than findViewById.
    AppStart.row(drawerList, 0).performClick();
    ShadowLooper.idleMainLooper();
    View offer = inWindows(R.id.single_ok);
    offer.performClick();
    ShadowLooper.idleMainLooper();
    // The buy is expected to end as unpaid, shown through the latest toast's message view, and the
    // user stays non-VIP.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(home.getString(R.string.vip_purchase_not_paid), toast.getText().toString());
    assertFalse(PurchaseManager.getInstance().isVip());
  }

  @Test
  public void theFastestServerBeingVipAsksForTheVideoWhoseRewardLetsTheConnectGoOn() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    LocalApiServer server = AppStart.startApiServer();
    // A listening socket on 18382 makes the Dallas VIP address reachable, so the latency test can
    // measure it. Try-with-resources closes the socket when the test ends.
    try (ServerSocket dallasVip = new ServerSocket(18382)) {
      AppCompatActivity home = (AppCompatActivity) AppStart.launch();
      AppStart.waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
      DefaultServerManager.testConnections(app);
      // A negative latency means not measured yet, so the wait ends once this address has a real
      // value.
      AppStart.waitFor(() -> ServerLatencies.get("127.0.0.1:18382") >= 0);

      // getNextStartedService removes one recorded start per call, so this loop empties the
      // record. Any start seen after it then comes from the connect press.
      while (shadowOf(app).getNextStartedService() != null) {
      }
      home.findViewById(R.id.home_connect_btn).performClick();
      ShadowLooper.idleMainLooper();
      PreConnectVipServerDialogFragment gate = gate(home);
      // No service start yet: the gate holds the connect back.
      assertTrue(shadowOf(app).getNextStartedService() == null);

      // This view is the gate's watch-video action. After one idle the reward is expected to make
      // the user VIP, close the gate and let the connect start the service.
      gate.requireView().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
      ShadowLooper.idleMainLooper();
      assertTrue(PurchaseManager.getInstance().isVip());
      assertFalse(gate.isAdded());
      assertNotNull(shadowOf(app).getNextStartedService());
    } finally {
      server.stop();
    }
  }

  @Test
  public void pickingAVipServerWhileConnectedAsksForTheVideoBeforeTheSwitch() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.launch();
      AppStart.waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
      MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);
      // The gate seen on a screen that is gone, then on a new one.
      ActivityController<RegionsActivity> screen = null;
      AppCompatActivity regions = null;
      // Two rounds: the first screen is destroyed before the second is built. The final checks
      // therefore run on the gate of the second screen, after a gate was shown on a screen that is
      // gone.
      for (int i = 0; i < 2; i++) {
        if (screen != null) {
          screen.pause().stop().destroy();
        }
        screen = Robolectric.buildActivity(RegionsActivity.class).setup();
        regions = screen.get();
        RecyclerView list = regions.findViewById(R.id.region_server_list);
        AppStart.row(list, 1).findViewById(R.id.server_header_expand_btn).performClick();
        // Empties the record of started services again, so the check after the loop sees only
        // starts caused by this pick.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // After expanding row 1, row 3 is the second server under it, the Dallas VIP server also
        // picked in RegionsTest.
        AppStart.row(list, 3).findViewById(R.id.server_item_container).performClick();
        ShadowLooper.idleMainLooper();
      }
      PreConnectVipServerDialogFragment gate = gate(regions);
      assertTrue(shadowOf(app).getNextStartedService() == null);
      // The selection stays on the auto group until the video is watched, so the pick has not yet
      // switched anything.
      assertEquals("auto", ServerGroupHelper.getLastSelectedServerGroup().groupId);

      gate.requireView().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
      ShadowLooper.idleMainLooper();
      // After the reward the switch goes through, with Dallas VIP as the first profile of the
      // selected group, and the running VPN is started again.
      assertEquals("Dallas VIP", ServerGroupHelper.getLastSelectedServerGroup().profiles.get(0).getName());
      assertNotNull(shadowOf(app).getNextStartedService());
    } finally {
      server.stop();
    }
  }

  /**
   * get() throws NoSuchElementException when no gate fragment is present, which fails the test at
   * that point.
   */
  private static PreConnectVipServerDialogFragment gate(AppCompatActivity activity) {
    return (PreConnectVipServerDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PreConnectVipServerDialogFragment).findFirst().get();
  }
}
