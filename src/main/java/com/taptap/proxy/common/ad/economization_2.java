package com.taptap.proxy.common.ad;

import android.app.Activity;

/**
 * The ad step of a hot start while the VPN is connected: the scene ad of a connected return.
 */
public final class economization_2 {
    private economization_2() {
    }

    public static void cupboard(Activity activity) {
        com.telsavio.handler.scene.AdSceneHandler.handleScene(activity.getApplicationContext(), "ad_scenes_hot_connected");
    }
}
