/*
 * Static entry points that connect the app to the TelsaVio ad library and the hot splash screen,
 * taking their switches from InstallAttribution and BaseConfig. initSplash passes HotSplashSetup
 * timing, colour and layout resources, the app name and three loading messages. initAds sets the
 * AdMob app id and several library flags, then calls TelsaVio.init.
 */
package com.taptap.proxy.common.ad.oversteering;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bribeza.base.app.BaseConfig;
import com.taptap.proxy.common.R;

public class AdInitializer {

    public static boolean isOldUser() {
        return com.bribeza.base.flavomycin.InstallAttribution.isOldUser();
    }

    public static boolean isCupboardEnabled() {
        return com.bribeza.base.flavomycin.InstallAttribution.cupboard();
    }

    public static void initSplash(@NonNull Application application) {
        // The first argument is 3000 when InstallAttribution.cupboard() is true and 500 otherwise.
        // The three loading strings are passed in the order msg_1, msg_2, msg_3.
        com.telsavio.handler.HotSplashSetup.init(isCupboardEnabled() ? 3000L : 500L,
                20, R.color.white,
                R.layout.activity_splash_hot,
                R.layout.dialog_vpn_running_hint,
                application.getResources().getString(R.string.app_name_str),
                new String[]{
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1),
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_2),
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)});
    }

    public static void initAds(Context context) {
        // A null context ends the call, so nothing in the ad library is configured or initialised.
        if (context == null) {
            return;
        }

        // Debug builds use the AdMob sample app id
        com.telsavio.telsavio.TelsaVio.setAdmobAppId(BaseConfig.isDebug() ? "ca-app-pub-3940256099942544~3347511713" : context.getResources().getString(R.string.admob_pub_id));
        // The app id and the economization, oversteering and debug flags are all set before
        // TelsaVio.init runs below.
        com.telsavio.telsavio.TelsaVio.economization(true);

        com.telsavio.telsavio.TelsaVio.oversteering(true);
        com.telsavio.telsavio.TelsaVio.setDebugMode(BaseConfig.isDebug());
        // Debug state reaches the library twice, through setDebugMode and as an init argument. The
        // package name, version name and version code come from AppUtils.
        com.telsavio.telsavio.TelsaVio.init(context,
                AppUtils.getAppPackageName(),
                AppUtils.getAppVersionName(),
                AppUtils.getAppVersionCode(),
                BaseConfig.isDebug(),
                "YOUR_AD_CONFIG_KEY",
                "YOUR_AD_CONFIG_SECRET",
                R.raw.installcall);
    }

}
