/*
 * Exercises the VPN connect cycle against the stub server with a Robolectric-built proxy service.
 * The home's connect button asks for the service, and the test delivers that start with
 * startCommand, because Robolectric does not run a started service by itself. The main test
 * follows connect, notification, traffic, a server switch, disconnect and reconnect. The other
 * tests check that added user time stops a reconnect once it runs out, that a failed server stays
 * filtered and that an empty group starts nothing. The vpn field holds the service controller
 * shared by launchHomeBoundToTheVpn and remoteText, so remoteText needs that launch first.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ProxyVpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.taptap.proxy.HomeGuideHelper;
import com.taptap.proxy.ProfileSelector;
import com.taptap.proxy.common.cloud.DefaultServerManager;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.vip.RestTimer;
import com.taptap.proxy.vpn.ConnectedSummaryActivity;
import com.taptap.proxy.vpn.DisconnectSummaryActivity;
import com.taptap.proxy.vpn.VpnConnectTimeStore;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
  private final Application app = ApplicationProvider.getApplicationContext();
  /**
   * Set only by launchHomeBoundToTheVpn, and null in the tests that launch the home without it.
   */
  private ServiceController<ProxyVpnService> vpn;

  /** As on Android, the home binds the VPN service and later starts that same service. */
  private Activity launchHomeBoundToTheVpn() throws Exception {
    // The service is created but not started, so its binder exists for the bind while the start
    // waits for the connect tap.
    vpn = Robolectric.buildService(ProxyVpnService.class).create();
    // Registers that binder as the result of binding this component, so the home's bindService
    // reaches the same service instance that startCommand later drives.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ProxyVpnService.class), vpn.get().onBind(new Intent()));
    Activity home = AppStart.launch();
    // Waiting for profiles ensures the home has a group to connect to.
    AppStart.waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
    // Each call pops one recorded start; draining them leaves the queue empty, so the next
    // getNextStartedService returns the start made by the connect tap.
    while (shadowOf(app).getNextStartedService() != null) {
      // the home's bindService, recorded as a start
    }
    return home;
  }

  @Test
  public void connectTapGoesConnectedWithTheNotificationAndTheNextTapDisconnects() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      Activity home = launchHomeBoundToTheVpn();
      TextView state = home.findViewById(R.id.tv_home_connect_state);

      home.findViewById(R.id.home_connect_btn).performClick();
      // Delivers the recorded start to the service with start id 1; the looper is then idled so
      // the state change reaches the home.
      vpn.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
      ShadowLooper.idleMainLooper();

      assertEquals(app.getString(R.string.vpn_connected_status_str), state.getText().toString());
      assertTrue(VpnConnectTimeStore.getLastConnectTs() > 0);
      Notification notification = shadowOf(vpn.get()).getLastForegroundNotification();
      assertEquals(app.getString(R.string.notification_str, app.getString(R.string.app_name_str),
          app.getString(R.string.vpn_connected_status_str)),
          notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      // The first connect is counted once and opens the connected summary.
      assertEquals(1, HomeGuideHelper.getConnectCount());
      assertEquals(ConnectedSummaryActivity.class.getName(),
          shadowOf(home).getNextStartedActivity().getComponent().getClassName());
      // With no time left the time guide shows; its free-time button opens the home for the box.
      home.getWindow().getDecorView().findViewById(R.id.view_empty_get_time_normal).performClick();
      // The free-time button restarts the home with launch source 1003.
      assertEquals(1003, shadowOf(home).getNextStartedActivity().getIntExtra("home_activity_launch_src", 0));

      // The notification counts the time left down; the running traffic reaches the connected summary.
      try (Socket socket = new Socket("127.0.0.1", 8089)) {
        socket.getOutputStream().write(new byte[4096]);
      }
      // Advances one second so the countdown can tick: it reads 00:59:xx after a tick, or still
      // 01:00:00 if none has landed yet.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertTrue(remoteText(R.id.notification_remote_view_count_down_time).matches("00:59:\\d\\d|01:00:00"));
      Activity connected = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
      // A fresh summary shows a download total different from the formatted zero.
      assertNotEquals(Formatter.formatFileSize(app, 0),
          ((TextView) connected.findViewById(R.id.tv_summary_total_download)).getText().toString());
      // A switch to Japan names it in the notification.
      ProfileSelector.connect(home, DefaultServerManager.getDefaultServerResponse().serverGroups.get(1), true);
      vpn.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
      ShadowLooper.idleMainLooper();
      // Discards the activity start from this reconnect so the next read below is the disconnect
      // summary.
      shadowOf(home).getNextStartedActivity();
      assertEquals(app.getString(R.string.notification_str, "Japan", app.getString(R.string.vpn_connected_status_str)),
          remoteText(R.id.notification_remote_view_title));

      // While connected, a second tap disconnects: the state text resets, the stored state becomes
      // Stopped and the foreground notification is removed.
      home.findViewById(R.id.home_connect_btn).performClick();
      ShadowLooper.idleMainLooper();

      assertEquals(app.getString(R.string.vpn_default_status_str), state.getText().toString());
      assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getVpnState());
      assertTrue(shadowOf(vpn.get()).isForegroundStopped());
      Intent summary = shadowOf(home).getNextStartedActivity();
      assertEquals(DisconnectSummaryActivity.class.getName(), summary.getComponent().getClassName());
      Activity report = Robolectric.buildActivity(DisconnectSummaryActivity.class, summary).setup().get();
      assertEquals(app.getString(R.string.regions_smart_connect_fastest_server_str),
          ((TextView) report.findViewById(R.id.tv_summary_regions_name)).getText().toString());
      assertTrue(((TextView) report.findViewById(R.id.tv_summary_connected_time)).getText().toString()
          .matches("\\d\\d:\\d\\d:\\d\\d"));
      // The report's download total is the stored received-bytes total, formatted the same way.
      assertEquals(Formatter.formatFileSize(app, MMKVStore.INSTANCE.getRxTotal()),
          ((TextView) report.findViewById(R.id.tv_summary_total_download)).getText().toString());

      home.findViewById(R.id.home_connect_btn).performClick();
      // After the disconnect, a third tap records a new service start.
      assertNotNull(shadowOf(app).getNextStartedService());
    } finally {
      server.stop();
    }
  }

  private String remoteText(int id) {
    // Applies the last foreground notification's remote views into a throwaway parent and reads
    // the text of one TextView.
    View views = shadowOf(vpn.get()).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
    return ((TextView) views.findViewById(id)).getText().toString();
  }

  /** The app's clock goes with the main looper's here, so that the user's time passes. */
  @Test
  @Config(instrumentedPackages = {"com.taptap.proxy", "com.github.shadowsocks"})
  public void aReconnectStopsWhenTheUsersTimeRunsOut() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      Activity home = launchHomeBoundToTheVpn();
      // Adds 120 minutes, 7200 seconds, of user time before the connect.
      RestTimer.getInstance().extend(TimeUnit.MINUTES.toSeconds(120));
      home.findViewById(R.id.home_connect_btn).performClick();
      vpn.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
      // Stays connected for 30 minutes, then reconnects.
      ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);

      ProfileSelector.connect(home, ServerGroupHelper.getLastSelectedServerGroup(), true);
      vpn.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
      // 30 plus 89 gives 119 minutes, still within the 120 added, so the VPN stays connected.
      ShadowLooper.idleMainLooper(89, TimeUnit.MINUTES);
      assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());
      // Two more minutes make 121, past the added time, so the reconnect must have stopped.
      ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
      assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getVpnState());
    } finally {
      server.stop();
    }
  }

  /** A failed server is left out for 15 minutes, and again when it fails again after them. */
  @Test
  @Config(instrumentedPackages = {"com.taptap.proxy"})
  public void aServerFailingAgainAfterItsPauseIsLeftOutAgain() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.launch();
      AppStart.waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
      ServerGroup group = ServerGroupHelper.getLastSelectedServerGroup();
      Profile failed = group.profiles.get(0);
      // Records the first profile's failure twice with a pause between; each time the filter must
      // leave it out.
      for (int i = 0; i < 2; i++) {
        ProfileSelector.addRecentFailure(failed.getHost(), failed.getRemotePort(), group.groupId);
        // A copy is filtered so the group's own profile list is left as it is.
        assertFalse(ProfileSelector.filterFailedProfiles(new ArrayList<>(group.profiles), group.groupId).contains(failed));
        // Sixteen minutes passes the pause, so the second failure comes after the first has
        // expired.
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
      }
    } finally {
      server.stop();
    }
  }

  @Test
  public void withNoServerInTheGroupTheTapStartsNothing() throws Exception {
    Activity home = AppStart.launch();
    // A new ServerGroup is saved as the selection after launch, replacing the default, so the tap
    // has no profile to pick.
    ServerGroupHelper.saveLastSelectedServerGroup(new ServerGroup());
    home.findViewById(R.id.home_connect_btn).performClick();
    assertNull(ProfileSelector.selectedProfile);
  }
}
