/*
 * Adapts a three-argument Kotlin function into an AdShowListener. Failure and ready events are
 * ignored, and the close event forwards its scene, message and ad id to the function.
 */
package com.taptap.proxy.common.tool;

import com.telsavio.telsavio.listener.AdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Turns a function into an ad listener that runs it when the ad closes.
 */
public final class AdCallbackUtil {
    private AdCallbackUtil() {
    }

    public static AdShowListener wrapShowCallback(Function3<String, String, String, Unit> onClosed) {
        return new AdShowListener() {
            @Override
            public void onAdFailed(String scenes, String msg, String page) {
            }

            @Override
            public void onAdReady(String scenes, String msg, String sceneReward) {
            }

            @Override
            public void onAdClosed(String scenes, String msg, String adid) {
                // onAdFailed is empty, so the function runs only when the ad closes; its Unit
                // result is dropped.
                onClosed.invoke(scenes, msg, adid);
            }
        };
    }
}
