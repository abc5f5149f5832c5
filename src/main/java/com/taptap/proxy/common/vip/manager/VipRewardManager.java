/*
 * Stores an end time, now plus the cloud trial time in milliseconds, and treats the reward as
 * active while the clock is before it. A new grant replaces the end time rather than extending it.
 */
package com.taptap.proxy.common.vip.manager;

import android.content.Context;

import com.taptap.proxy.common.cloud.CloudConfigManager;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;

import storage.prefs.core.util.PreferenceUtil;

/** A watched video gives VIP for the cloud configuration's trial time. */
public class VipRewardManager {
    private static final String KEY_REWARD_END_TS = "sp_key_vip_reward_end_ts";

    public static void grantReward(Context context) {
        PreferenceUtil.put(KEY_REWARD_END_TS,
                System.currentTimeMillis() + CloudConfigManager.getInstance().getCloudConfig().getTrailVipTimeVideoMsc());
        PurchaseManager.getInstance().onVipChanged();
    }

    public static boolean isRewardActive() {
        return PreferenceUtil.getLong(KEY_REWARD_END_TS, 0L) > System.currentTimeMillis();
    }
}
