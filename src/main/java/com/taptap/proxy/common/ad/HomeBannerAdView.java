/*
 * A FrameLayout that holds two AdMob banners: a special one, loaded while ConnectState reports
 * connected, and a normal one, loaded otherwise, each shown in its own container from the inflated
 * layout. After the first layout pass it sizes the banner from the parent and starts a load
 * through checkVpnStateToLoadBanner. showAdWithConnect later moves a loaded banner into its
 * container, and only while connected. Each AdView's tag holds a Boolean that is true once an ad
 * has loaded and not yet been shown; loadBanner, checkVpnStateToLoadBanner, destroyAdView and
 * showAdWithConnect all read it. The one-shot listeners in mNormalAdListener and
 * mSpecialAdListener let a load that finishes later call showAdWithConnect.
 */
package com.taptap.proxy.common.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ad.oversteering.AdViewLoader;
import com.taptap.proxy.common.ad.oversteering.UserLimitHandler;
import com.telsavio.handler.ConnectState;

import org.jetbrains.annotations.NotNull;

public class HomeBannerAdView extends FrameLayout {
    /**
     * Recomputed by each init method, so it reflects the parent size at the last init.
     */
    private AdSize mAdSize;
    private AdView mNormalAdView;
    private AdView mSpecialAdView;
    /**
     * One-shot hook run by the normal banner's onAdLoaded and then cleared; null means nothing
     * waits for that load.
     */
    private AdListener mNormalAdListener;
    private AdListener mSpecialAdListener;
    private ViewGroup mSpecialAdBannerContainer;
    private ViewGroup mNormalAdBannerContainer;

    public HomeBannerAdView(Context context) {
        this(context, null);
    }

    public HomeBannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    /**
     * Inflates both containers at once. Sizing waits for a global layout because the parent's
     * width and height are still 0 before the first layout pass.
     */
    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_ad_banner_container, this);
        mNormalAdBannerContainer = findViewById(R.id.fl_ad_banner_normal_container);
        mSpecialAdBannerContainer = findViewById(R.id.fl_ad_banner_special_container);
        try {
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so the sizing and load run only once, even
                                    // though later layouts fire the observer again.
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    try {
                                        // A context that is not an Activity makes this cast throw;
                                        // the catch below logs it and no banner is loaded.
                                        Activity activity = (Activity) getContext();
                                        mAdSize = getInlineAdSizeWithLimitHeight(activity);
                                        checkVpnStateToLoadBanner(activity);
                                        String adsize =
                                                "admob home banner reset adSize width=="
                                                        + mAdSize.getWidth()
                                                        + ";;isAutoHeight="
                                                        + mAdSize.isAutoHeight();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Converts the parent's pixel size to dp and returns null when there is no parent or its
     * height is 0. Example at density 2.75: a 1080x300 px parent gives 392x109 dp. With ads
     * enabled the height becomes (int)(109*0.9)=98, giving AdSize(392,98). Otherwise the height is
     * capped at one fifth of the screen: a 2400 px screen is 872 dp, so the cap is 174, and it
     * applies only when adHeight*5 exceeds 872.
     */
    private AdSize getInlineAdSizeWithLimitHeight(@NonNull final Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        int adWidthPixels = 0;
        int initialBannerHeight = 0;

        View parent = ((View) getParent());
        if (parent != null) {
            initialBannerHeight = parent.getHeight();
            adWidthPixels = parent.getWidth();
        }

        int adHeight = (int) (initialBannerHeight / density);
        int adWidth = (int) (adWidthPixels / density);
        String height = "admob home getInlineAdSizeWithLimitHeight adsize height==" + adHeight;

        int maxHeight = (int) (outMetrics.heightPixels / density);

        AdSize adSize = null;
        if (adHeight > 0) {
            if (!UserLimitHandler.INSTANCE.isAdEnabled()) {
                adHeight = adHeight * 5 > maxHeight ? maxHeight / 5 : adHeight;
                adSize = new AdSize(adWidth, adHeight);
            } else {
                adHeight = (int) (adHeight * .9);
                adSize = new AdSize(adWidth, adHeight);
            }
        }
        return adSize;
    }

    /**
     * Does nothing when the size is null, which leaves mNormalAdView null; loadBanner then returns
     * early on that null.
     */
    private void initNormalView(final Activity activity) {
        mAdSize = getInlineAdSizeWithLimitHeight(activity);
        if (mAdSize == null) {
            return;
        }
        if (mNormalAdView == null) {
            mNormalAdView = new AdView(activity.getBaseContext());
            // The tag must be set before any loadBanner call, which unboxes it; a null tag would
            // throw on unboxing.
            mNormalAdView.setTag(false);
            mNormalAdView.setAdUnitId(activity.getString(AdUnitIds.homeBannerAdUnitId()));
            mNormalAdView.setAdSize(mAdSize);
            mNormalAdView.setOnPaidEventListener(
                    new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                            // The reporter receives the resource id from AdUnitIds, not the
                            // resolved unit string.
                            AdEventReporter.onNormalBannerPaid(
                                    getContext().getApplicationContext(),
                                    AdUnitIds.homeBannerAdUnitId(),
                                    adValue,
                                    mNormalAdView.getResponseInfo());
                        }
                    });

            mNormalAdView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            AdEventReporter.onNormalBannerClicked(
                                    getContext().getApplicationContext(),
                                    AdUnitIds.homeBannerAdUnitId());
                        }

                        // The tag stays false, so checkVpnStateToLoadBanner can retry this banner
                        // later.
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Marks an ad as ready but unshown; showAdWithConnect shows it and
                            // resets the tag to false.
                            mNormalAdView.setTag(true);
                            if (mNormalAdListener != null) {
                                mNormalAdListener.onAdLoaded();
                                // Cleared after one call, so a later reload does not trigger
                                // showAdWithConnect again unless a hook is registered anew.
                                mNormalAdListener = null;
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });
        }
    }

    /**
     * Same setup as initNormalView, but built from the Activity itself and using the spec ad unit.
     */
    private void initSpecialView(Activity activity) {
        mAdSize = getInlineAdSizeWithLimitHeight(activity);
        if (mAdSize == null) {
            return;
        }
        if (mSpecialAdView == null) {
            mAdSize = getInlineAdSizeWithLimitHeight(activity);
            mSpecialAdView = new AdView(activity);
            mSpecialAdView.setTag(false);
            mSpecialAdView.setAdUnitId(
                    activity.getResources().getString(AdUnitIds.homeBannerSpecAdUnitId()));
            mSpecialAdView.setAdSize(mAdSize);
            mSpecialAdView.setOnPaidEventListener(
                    new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                            AdEventReporter.onSpecialBannerPaid(
                                    getContext().getApplicationContext(),
                                    AdUnitIds.homeBannerSpecAdUnitId(),
                                    adValue,
                                    mSpecialAdView.getResponseInfo());
                        }
                    });

            mSpecialAdView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            AdEventReporter.onSpecialBannerClicked(
                                    getContext().getApplicationContext(),
                                    AdUnitIds.homeBannerSpecAdUnitId());
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // Resets the ready flag so that loadBanner may request this banner
                            // again.
                            mSpecialAdView.setTag(false);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            mSpecialAdView.setTag(true);
                            if (mSpecialAdListener != null) {
                                mSpecialAdListener.onAdLoaded();
                                mSpecialAdListener = null;
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });
        }
    }

    /**
     * When connected, loads the special banner. Otherwise it loads the normal banner, unless
     * either banner already holds a loaded but unshown ad. Both branches return at once if ads are
     * disabled or TelsaVio denies requests.
     */
    public void checkVpnStateToLoadBanner(final Activity activity) {
        if (!UserLimitHandler.INSTANCE.isAdEnabled()) {
            return;
        }
        if (!com.telsavio.telsavio.TelsaVio.canRequestAds()) {
            return;
        }
        if (ConnectState.isConnected()) {
            if (mSpecialAdView == null) {
                initSpecialView(activity);
            }
            // If initSpecialView returned early because the size was null, mSpecialAdView is still
            // null and loadBanner does nothing.
            loadBanner(mSpecialAdView, "home spec banner");
        } else {
            if (mSpecialAdView != null && (boolean) mSpecialAdView.getTag()) {
                return;
            }
            if (mNormalAdView != null && (boolean) mNormalAdView.getTag()) {
                return;
            }
            if (mNormalAdView == null) {
                initNormalView(activity);
            }
            loadBanner(mNormalAdView, "home normal banner");
        }
    }

    /**
     * Skips the request while a load is in flight or while a loaded ad is still unshown, so a
     * ready ad is not replaced. AdUnits.canRequest adds a separate check for each unit id.
     */
    private void loadBanner(final AdView adView, String desc) {
        if (!UserLimitHandler.INSTANCE.isAdEnabled()) {
            return;
        }
        if (adView == null) {
            return;
        }
        if (adView.isLoading()) {
            return;
        } else if ((Boolean) adView.getTag()) {
            return;
        }

        if (com.telsavio.telsavio.oreology.AdUnits.canRequest(
                adView.getAdUnitId())) {
            AdViewLoader.INSTANCE.load(adView);
        }
    }

    /**
     * Hides the whole view; showAdWithConnect makes it visible again.
     */
    public void pauseAdView() {
        if (mSpecialAdView != null) {
            mSpecialAdView.pause();
        }
        if (mNormalAdView != null) {
            mNormalAdView.pause();
        }
        setVisibility(GONE);
    }

    /**
     * Destroys only banners whose tag is false, so an ad that is loaded but unshown survives for
     * the next showAdWithConnect. A banner already on screen had its tag reset to false when
     * shown, so it is destroyed here, and both containers are hidden.
     */
    public void destroyAdView() {
        if (mSpecialAdView != null && !(boolean) mSpecialAdView.getTag()) {
            mSpecialAdView.destroy();
            mSpecialAdView = null;
        }
        if (mNormalAdView != null && !(boolean) mNormalAdView.getTag()) {
            mNormalAdView.destroy();
            mNormalAdView = null;
        }

        mNormalAdBannerContainer.setVisibility(GONE);
        mSpecialAdBannerContainer.setVisibility(GONE);
    }

    /**
     * Arms a one-shot hook that shows the normal banner once its current load completes.
     */
    private void registerNormalAdListener() {
        mNormalAdListener =
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        showAdWithConnect();
                        mNormalAdListener = null;
                    }
                };
    }

    private void registerSpecialAdListener() {
        mSpecialAdListener =
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        showAdWithConnect();
                        mSpecialAdListener = null;
                    }
                };
    }

    /**
     * While connected, a loaded special banner wins: the normal banner is destroyed and the
     * special one moves into its container. Failing that, a loaded normal banner is shown while a
     * special load is requested, and the special hook is armed so that banner replaces the normal
     * one when it arrives. With neither loaded, it requests a load and arms both hooks.
     */
    public void showAdWithConnect() {
        if (!UserLimitHandler.INSTANCE.isAdEnabled()) {
            return;
        }
        // This runs before the connection check, so the view becomes visible even in the
        // disconnected branch, where neither container changes.
        setVisibility(VISIBLE);
        boolean vpnAvailable = ConnectState.isConnected();
        if (vpnAvailable) {
            if (mSpecialAdView != null && (boolean) mSpecialAdView.getTag()) {
                mSpecialAdBannerContainer.setVisibility(VISIBLE);
                mNormalAdBannerContainer.setVisibility(GONE);
                mSpecialAdView.resume();
                if (mNormalAdView != null) {
                    mNormalAdView.destroy();
                    mNormalAdView = null;
                    mNormalAdBannerContainer.removeAllViews();
                }
                // The pending special hook is dropped because its ad is now on screen.
                mSpecialAdListener = null;
                // Clearing the container first avoids adding a child that already has this parent,
                // which addView rejects with an IllegalStateException.
                mSpecialAdBannerContainer.removeAllViews();
                mSpecialAdBannerContainer.addView(mSpecialAdView);
                // Resetting the tag lets loadBanner fetch a fresh ad and lets destroyAdView remove
                // this banner later.
                mSpecialAdView.setTag(false);
            } else {
                if (mNormalAdView != null && (boolean) mNormalAdView.getTag()) {
                    mNormalAdBannerContainer.setVisibility(VISIBLE);
                    mSpecialAdBannerContainer.setVisibility(GONE);
                    mNormalAdView.resume();
                    mNormalAdBannerContainer.removeAllViews();
                    mNormalAdBannerContainer.addView(mNormalAdView);
                    mNormalAdView.setTag(false);
                    if (getContext() instanceof Activity) {
                        // Still connected here, so this requests only the special banner; the
                        // normal banner is loaded only when disconnected.
                        checkVpnStateToLoadBanner((Activity) getContext());
                    }
                    registerSpecialAdListener();
                } else {
                    if (getContext() instanceof Activity) {
                        checkVpnStateToLoadBanner((Activity) getContext());
                    }
                    // These hooks fire when the normal or the special banner finishes a load.
                    registerNormalAdListener();
                    registerSpecialAdListener();
                }
            }
        } else {
            return;
        }
    }
}
