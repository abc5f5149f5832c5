/*
 * Runs the app's startup sequence, in one version for a return to the foreground (hot) and one for
 * a fresh launch (cold). Both refresh the user limit and push the VPN state stored in MMKVStore to
 * the chat and ConnectState holders. They then set up auth, device info and ads, fire an ad scene
 * event, and refresh and test the server list. updateProxyState is shared by both paths and
 * reports the best-server profile together with the static channel, which is null until it is
 * assigned. The cold path also starts the chat module and requests the cloud config last.
 */
package com.taptap.proxy.common;

import android.app.Activity;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.taptap.proxy.common.ad.HotConnectedAd;
import com.taptap.proxy.common.ad.oversteering.AdInitializer;
import com.taptap.proxy.common.ad.oversteering.UserLimitHandler;
import com.taptap.proxy.common.cloud.CloudConfigManager;
import com.taptap.proxy.common.cloud.DefaultServerManager;
import com.telsavio.handler.ConnectState;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.util.DeviceInfo;
import com.bribeza.chat.shrill.ChatVpnState;

public class StartupHelper {
    /**
     * Static and mutable, so every report carries whatever value it holds at the moment a start
     * runs.
     */
    public static String channel;

    // Pushes the current connection state and selected profile to the ad and chat modules.
    public static void updateProxyState() {
        // Both branches read fields of this profile, so a best server must already be stored
        // before this runs.
        Profile profile = MMKVStore.INSTANCE.getBestServer();
        // Only State.Connected counts as connected; every other state takes the else branch and
        // reports false.
        if (MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected) {
            ChatVpnState.setVpnConnected(true);
            ConnectState.setConnected(true);
            // A fixed country code is set here rather than the profile's iso code, and the
            // disconnected branch leaves it unchanged.
            ConnectState.setCountryCode("US");
            // Port and weight are sent as strings; the last argument records whether the
            // connection was up.
            com.telsavio.telsavio.bandbox.ConnectionReport.report(profile.getHost(), profile.getIsoCode(), String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()), profile.getCity(), profile.getIsp(), channel, true);
        } else {
            ConnectState.setConnected(false);
            ChatVpnState.setVpnConnected(false);
            com.telsavio.telsavio.bandbox.ConnectionReport.report(profile.getHost(), profile.getIsoCode(), String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()), profile.getCity(), profile.getIsp(), channel, false);
        }
    }

    public static void onHotStart(Activity activity) {
        UserLimitHandler.INSTANCE.refresh();
        updateProxyState();
        com.bribeza.base.economization.shrill.shrill();
        com.bribeza.base.economization.shrill.flavomycin(106);
        com.bribeza.base.economization.shrill.republicrat(activity.getApplication());
        DeviceInfo.init(activity.getApplication(), null);
        BaseAuthManager.Companion.getManager().visitorLogin();
        AdInitializer.initAds(activity.getApplicationContext());
        AdInitializer.initSplash(activity.getApplication());
        com.telsavio.handler.scene.AdSceneHandler.handleScene(activity.getApplicationContext(), "ad_scenes_hot_enter");
        // The state is read again here rather than reused from updateProxyState, and only the hot
        // path shows this ad.
        if (MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected) {
            HotConnectedAd.show(activity);
        }
        // The server refresh is requested before the connection tests start.
        DefaultServerManager.refreshServers(activity.getApplicationContext(), true, null);
        DefaultServerManager.testConnections(activity.getApplicationContext());
    }

    /**
     * Unlike a hot start, the chat call runs before the proxy state is pushed, and the auth call
     * comes before the DeviceInfo call.
     */
    public static void onColdStart(Activity activity) {
        UserLimitHandler.INSTANCE.refresh();
        com.bribeza.chat.shrill.ChatModule.init().start();
        updateProxyState();
        com.bribeza.base.economization.shrill.shrill();
        com.bribeza.base.economization.shrill.flavomycin(106);
        com.bribeza.base.economization.shrill.republicrat(activity.getApplication());
        BaseAuthManager.Companion.getManager().visitorLogin();
        DeviceInfo.init(activity.getApplication(), null);
        AdInitializer.initAds(activity.getApplicationContext());
        AdInitializer.initSplash(activity.getApplication());
        com.telsavio.handler.scene.AdSceneHandler.handleScene(activity.getApplicationContext(), "ad_scenes_clod_enter");
        DefaultServerManager.refreshServers(activity.getApplicationContext(), true, null);
        // This path passes the Application itself, where the hot path passes the application
        // context.
        DefaultServerManager.testConnections(activity.getApplication());
        // Cloud config is requested only on cold start, after the server refresh and tests.
        CloudConfigManager.getInstance().requestCloudConfig(activity.getApplicationContext());
    }
}
