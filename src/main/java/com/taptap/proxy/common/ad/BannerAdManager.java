/*
 * Keeps at most one banner AdView in a static field, created in showBanner and torn down in
 * releaseBanner.
 */
package com.taptap.proxy.common.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.taptap.proxy.common.ad.oversteering.AdViewLoader;
import com.taptap.proxy.common.ad.oversteering.UserLimitHandler;

/**
 * The summary screen's banner: one at a time, for users who may see ads.
 */
public final class BannerAdManager {
    private static AdView bannerView;

    private BannerAdManager() {
    }

    /**
     * Does nothing for a null container or when ads are disabled. Otherwise any earlier banner is
     * released first, so a second call replaces the old view.
     */
    public static void showBanner(Activity activity, FrameLayout container) {
        if (container == null || !UserLimitHandler.INSTANCE.isAdEnabled()) {
            return;
        }
        releaseBanner();
        bannerView = new AdView(activity);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(activity.getString(AdUnitIds.summaryBannerAdUnitId()));
        container.addView(bannerView);
        AdViewLoader.INSTANCE.load(bannerView);
    }

    public static void releaseBanner() {
        if (bannerView == null) {
            return;
        }
        // Detaches the banner before destroying it, so no container keeps a destroyed view.
        // Nulling the field turns later calls into no-ops.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView.destroy();
        bannerView = null;
    }
}
