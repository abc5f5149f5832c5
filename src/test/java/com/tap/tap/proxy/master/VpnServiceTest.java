/*
 * Checks the VPN service's forced disconnect timer. connect builds a profile from JSON, asks Core
 * to connect, and then creates and starts ProxyVpnService from the intent Robolectric recorded,
 * since Robolectric does not run services by itself. The test sets a 60-second limit and advances
 * the main looper's clock on either side of it.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ProxyVpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
  private final Application app = ApplicationProvider.getApplicationContext();

  /** Core asks Android to start the service; here the test starts what was asked for. */
  private ProxyVpnService connect() {
    Profile profile = new Gson().fromJson(
        "{\"name\":\"Tokyo 1\",\"host\":\"127.0.0.1\",\"port\":18383,\"iso_code\":\"JP\"}", Profile.class);
    Core.INSTANCE.connectVpnService(profile);
    Intent started = shadowOf(app).getNextStartedService();
    ProxyVpnService service = Robolectric.buildService(ProxyVpnService.class, started)
        .create().startCommand(0, 1).get();
    ShadowLooper.idleMainLooper();
    return service;
  }

  @Test
  public void theVpnStopsWhenTheConnectTimeRunsOut() {
    connect();
    // The limit is set after the connect, and the test expects the countdown to run from this
    // call.
    Core.INSTANCE.setForceDisconnectTimeInSecond(60);
    ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
    assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());

    // 59 seconds in the state is still Connected; two more seconds pass the 60-second mark, so the
    // timer must fire between 59 and 61 seconds of looper time.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getVpnState());
  }
}
