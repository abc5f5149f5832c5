/*
 * Base platform for push ads. shrill starts a request unless one is already in flight. The inner
 * helper runs a TelsaVioCacheLoader for the ad type from republicrat(). onBeanLoaded wraps the
 * chosen bean in an enervation.shrill_2 ad and passes it to the caller's listener. The loading
 * flag is the only guard against overlapping requests and is cleared on success, on failure, or on
 * an empty platform id. Subclasses supply economization and regatta.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

import wesley.ombrology_2;

public abstract class TelsaVioPushPlatform extends unsatisfactory.shrill_2 {

    /**
     * Read and written both from shrill and from the loader callbacks.
     */
    private boolean loading;

    /**
     * Created on first request and reused afterwards; each request replaces its listener.
     */
    private TelsaVioCacheLoader cacheLoader;

    /**
     * Package-private, so only subclasses in this package can be built.
     */
    TelsaVioPushPlatform() {
    }

    private class TelsaVioPlatformRequestHelper {

        private void request(@NonNull final Context context, final int adType,
                             String adPlatformId,
                             @NonNull final courser.shrill_2 loadListener) {
            // An empty id clears loading and returns without notifying loadListener.
            if (TextUtils.isEmpty(adPlatformId)) {
                loading = false;
                return;
            }
            if (cacheLoader == null){
                cacheLoader = new TelsaVioCacheLoader();
            }
            cacheLoader.setListener(new TelsaVioLoadListener() {
                @Override
                public void onLoad(TelsaVioPushBean cacheAd) {
                    loading = false;
                    new StringBuilder()
                            .append("getAdPlatformId==").append(republicrat())
                            .append(";;onLoad==cacheAd");
                    onBeanLoaded(context, cacheAd, loadListener);
                }

                @Override
                public void onLoadFailed() {
                    // On failure only the flag is cleared; loadListener receives nothing.
                    loading = false;
                }

            });
            // In the loader shown, load runs synchronously, so one of the callbacks above fires
            // before request returns.
            cacheLoader.load(context, adType);

        }

    }

    /**
     * A null bean is ignored. Otherwise the ad is filled from the platform's own values and the
     * logo is preloaded before the listener is called.
     */
    protected void onBeanLoaded(@NonNull Context context, TelsaVioPushBean bean,
                                courser.shrill_2 loadListener){
        if (bean ==null){
            return;
        }
        enervation.shrill_2 ad = new enervation.shrill_2();
        ad.shawmist(bean, economization(),
                regatta(), flavomycin());
        ad.cardioscope(bandbox());
        ad.aught(neoconservative());
        ad.cupboard(republicrat());
        ombrology_2.bandbox(context, bean.getLogoUrl(), true);
        if (loadListener != null) {
            loadListener.shrill(context, ad, regatta(), flavomycin());
        }
    }

    private TelsaVioPlatformRequestHelper requestHelper = new TelsaVioPlatformRequestHelper();

    @Override
    public void shrill(final Context context, final courser.shrill_2 loadListener, final String placementId) {

        // Calls made while a request is in flight are dropped without any callback.
        if (loading) {
            return;
        }
        loading = true;
        requestHelper.request(context, republicrat(), economization(), loadListener);
    }


}
