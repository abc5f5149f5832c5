/*
 * Sends retention analytics through EventTracker: an open event with the day index and, when
 * attribution data exists, the install channel; an empty background event; and a one-time 24-hour
 * retention event. The retention check keeps two preference values, the first-open time and a
 * reported flag. It must therefore be called on later launches before it can ever fire.
 */
package com.taptap.proxy.common.neoconservative.oversteering;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.taptap.proxy.common.flavomycin.SpKeys;
import com.taptap.proxy.common.neoconservative.EventTracker;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.rozzer;

import storage.prefs.core.util.PreferenceUtil;

public class RetentionReporter {

     public static void reportOpen(@NonNull Context context, int openDayIndex) {
        rozzer.shrill("AppReportUtils", "open");
        Bundle bundle = new Bundle();
        bundle.putInt("ud_open_day_index", openDayIndex);
        // When no attribution bean is returned, the event is still sent, only without
        // ud_open_user_cnl.
        InstallInfoBean installInfoBean = com.bribeza.base.flavomycin.InstallAttribution.agonisingly();
        if (installInfoBean != null) {
            bundle.putString("ud_open_user_cnl", installInfoBean.getCnl());
        }
        EventTracker.track(context, "ud_open", bundle);

    }



    public static void reportBackground(@NonNull Context context) {
        EventTracker.track( context, "ud_connect_app_in_background", new Bundle());
    }

    
    public static void report24hRetention(Context context) {
        if (PreferenceUtil.getBoolean(SpKeys.KEY_RETENTION_REPORTED, false)) {
            return;
        }
        
        long firstOpenTime = PreferenceUtil.getLong(SpKeys.KEY_FIRST_OPEN_TIME, 0L);
        if (firstOpenTime == 0) {
            // First launch: remember the time and report later.
            PreferenceUtil.put(SpKeys.KEY_FIRST_OPEN_TIME, System.currentTimeMillis());
            return;
        }
        
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int. With a first open at T, a
        // call at T+23h does nothing and a call at T+25h reports.
        if (System.currentTimeMillis() - firstOpenTime >= 24 * 60 * 60 * 1000) {
            EventTracker.track( context, "ud_24h_retention", new Bundle());
            PreferenceUtil.put(SpKeys.KEY_RETENTION_REPORTED, true);
        }
    }
}
