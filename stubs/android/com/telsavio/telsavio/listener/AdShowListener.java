/* Stand-in for the ad SDK's show listener (the SDK is not available). */
package com.telsavio.telsavio.listener;

public interface AdShowListener {
    void onAdFailed(String scenes, String msg, String page);

    void onAdReady(String scenes, String msg, String sceneReward);

    void onAdClosed(String scenes, String msg, String adid);
}
