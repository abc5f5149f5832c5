/*
 * Launches the home with launch source 1002 in its intent and checks that this start grants video
 * time. It waits for the time-result dialog, expects 90 minutes left and expects the video button
 * to be shown. It reuses VpnTimeTest's helpers for the time left and the dialog.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.taptap.proxy.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTimeTest {

  @Test
  public void launchSource1002PlaysTheVideoAndAddsTheVideoTime() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.installProviders();
      // The home is built from its own intent here, since the launch source travels as an extra of
      // that intent.
      Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)
          .putExtra("home_activity_launch_src", 1002);
      AppCompatActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
      AppStart.waitFor(() -> VpnTimeTest.resultShown(home));
      // minutesLeft rounds to whole minutes, so a few seconds already counted down still give 90.
      assertEquals(90, VpnTimeTest.minutesLeft());
      assertTrue(home.findViewById(R.id.ll_get_vip_video).isShown());
    } finally {
      server.stop();
    }
  }
}
