/*
 * Sets which of three ad views is shown for a mode: mode 1 shows visaAdView, mode 2 shows adView,
 * and mode 3 shows sandwichAdView. In each case the other two are set to GONE, so they take no
 * layout space.
 */
package com.taptap.proxy.common.ad;

import android.view.View;

public class AdViewSwitcher {

    /**
     * Shows exactly one of the three views for mode 1, 2 or 3; any other mode changes nothing.
     */
    public static void switchVisibility(View adView, View sandwichAdView, View visaAdView, int mode) {
        // Any Throwable, such as a NullPointerException from a null view, is caught and printed,
        // so views changed before the failure keep their new visibility.
        try {
            switch (mode) {
                case 1:
                    adView.setVisibility(View.GONE);
                    sandwichAdView.setVisibility(View.GONE);
                    visaAdView.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    adView.setVisibility(View.VISIBLE);
                    sandwichAdView.setVisibility(View.GONE);
                    visaAdView.setVisibility(View.GONE);
                    break;

                case 3:
                    adView.setVisibility(View.GONE);
                    sandwichAdView.setVisibility(View.VISIBLE);
                    visaAdView.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
