/*
 * Stand-in for the ad SDK's ad-unit check (the SDK is not available): a unit can be requested
 * when the build names one.
 */
package com.telsavio.telsavio.oreology;

import android.text.TextUtils;

public final class AdUnits {
    private AdUnits() {
    }

    public static boolean canRequest(String adUnitId) {
        return !TextUtils.isEmpty(adUnitId);
    }
}
