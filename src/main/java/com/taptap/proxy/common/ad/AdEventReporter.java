/*
 * Turns banner ad callbacks into named events for EventTracker, each carrying the ad unit id
 * string resolved from its resource. Paid callbacks add the revenue in micros with its currency;
 * click callbacks send only the unit.
 */
package com.taptap.proxy.common.ad;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.taptap.proxy.common.neoconservative.EventTracker;

/** Reports the home banners' revenue and clicks to the event log. */
public class AdEventReporter {

    /**
     * A null value leaves out both revenue keys. Micros are millionths of the currency unit, so
     * 250000 means 0.25.
     */
    private static void report(Context context, String event, int adUnitIdRes, AdValue value) {
        Bundle params = new Bundle();
        params.putString("ad_unit", context.getString(adUnitIdRes));
        if (value != null) {
            params.putLong("value_micros", value.getValueMicros());
            params.putString("currency", value.getCurrencyCode());
        }
        EventTracker.track(context, event, params);
    }

    public static void onNormalBannerPaid(Context context, int adUnitIdRes, AdValue value, ResponseInfo info) {
        report(context, "home_banner_paid", adUnitIdRes, value);
    }

    public static void onNormalBannerClicked(Context context, int adUnitIdRes) {
        report(context, "home_banner_click", adUnitIdRes, null);
    }

    public static void onSpecialBannerPaid(Context context, int adUnitIdRes, AdValue value, ResponseInfo info) {
        report(context, "home_special_banner_paid", adUnitIdRes, value);
    }

    public static void onSpecialBannerClicked(Context context, int adUnitIdRes) {
        report(context, "home_special_banner_click", adUnitIdRes, null);
    }
}
