package com.taptap.proxy.common.ad;

import android.app.Activity;

/**
 * The ad step of a hot start while the VPN is connected: the scene ad of a connected return.
 */
public final class HotConnectedAd {
    private HotConnectedAd() {
    }

    public static void show(Activity activity) {
        com.telsavio.handler.scene.AdSceneHandler.handleScene(activity.getApplicationContext(), "ad_scenes_hot_connected");
    }
}
