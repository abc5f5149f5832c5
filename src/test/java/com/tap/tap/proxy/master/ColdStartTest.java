/*
 * Checks app start from the launcher. With the stub server, the first launch registers one
 * visitor, stores the cloud config and selects a default server group named on the home. Without a
 * network, the launch shows a warning toast but stays on the home with the auth manager in place.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.taptap.proxy.common.bean.CloudConfigResponse;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import storage.prefs.core.util.PreferenceUtil;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

  @Test
  public void coldStartSignsInKeepsCloudConfigAndShowsTheDefaultGroup() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      Activity activity = AppStart.launch();
      // Sign-in, the config fetch and the group load complete on their own, so the test waits
      // until all three are done before asserting.
      AppStart.waitFor(() -> BaseAuthManager.Companion.getUser() != null
          && PreferenceUtil.getObject("file_key_cloud_app_cloud_config", null, CloudConfigResponse.class) != null
          && !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());

      User user = BaseAuthManager.Companion.getUser();
      assertNotNull(user);
      // The server maps each issued token to a uid; a single entry means the cold start signed up
      // exactly once.
      assertEquals(server.visitors().get(user.getToken()), user.getUid());
      assertEquals(1, server.visitors().size());
      assertEquals("UID: " + user.getUid(),
          ((TextView) activity.findViewById(R.id.tv_drawer_uid)).getText().toString());
      // The stored config carries the value the stub server sends, read back through the same key
      // as above.
      assertEquals(2700, PreferenceUtil.getObject("file_key_cloud_app_cloud_config", null,
          CloudConfigResponse.class).getVpnTimeNormalSec());

      ServerGroup selected = ServerGroupHelper.getLastSelectedServerGroup();
      // The default group has mode 2 and three profiles, and the home shows it under the
      // fastest-server label.
      assertEquals(2, selected.mode);
      assertEquals(3, selected.profiles.size());
      assertEquals(activity.getString(R.string.regions_smart_connect_fastest_server_str),
          ((TextView) activity.findViewById(R.id.tv_home_region_name)).getText().toString());
    } finally {
      server.stop();
    }
  }

  @Test
  public void withoutNetworkTheStartWarnsAndKeepsTheHomeScreen() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    // Clearing the active network info makes the device look offline to code reading
    // ConnectivityManager; no server is started for this test.
    shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

    Activity activity = AppStart.launch();

    // The toast text is read from its view's standard message TextView.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(context.getString(R.string.network_unavailable_warning_str), toast.getText().toString());
    assertFalse(activity.isFinishing());
    assertNotNull(BaseAuthManager.Companion.getManager());
  }
}
