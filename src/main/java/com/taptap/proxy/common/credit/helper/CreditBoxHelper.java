package com.taptap.proxy.common.credit.helper;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taptap.proxy.common.neoconservative.EventTracker;
import com.telsavio.handler.scene.AdSceneHandler;

/** The free-time box's ad scene and its record of where the box was asked for. */
public class CreditBoxHelper {
    private static final String SCENE = "ad_scenes_credit_box";

    /** The box was asked for from the time guide rather than the panel. */
    public static boolean fromNotify;

    public static void prepareScene(Context context) {
        AdSceneHandler.handleScene(context, SCENE);
    }

    public static void onCreditGranted(AppCompatActivity activity) {
        Bundle params = new Bundle();
        params.putBoolean("from_guide", fromNotify);
        EventTracker.track(activity, "credit_box_granted", params);
        AdSceneHandler.showAd(activity, SCENE);
    }
}
