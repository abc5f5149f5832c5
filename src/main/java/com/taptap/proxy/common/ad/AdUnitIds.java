/*
 * Resolves the string resource id of the ad unit for each home and summary banner, in plain and
 * spec variants. Every method checks in the same order: a debug build gets the shared test banner
 * unit, otherwise the cloud flag useNuAdUnits selects the nu_ unit, and otherwise the default unit
 * is used.
 */
package com.taptap.proxy.common.ad;

import com.taptap.proxy.common.R;
import com.bribeza.base.app.BaseConfig;
import com.telsavio.telsavio.cloud.CloudConfig;

public class AdUnitIds {
    /**
     * Returns a resource id, not the unit string, so callers resolve it with getString. Because
     * the flag is read on every call, two calls can return different units if the cloud setting
     * changes between them.
     */
    public static int summaryBannerSpecAdUnitId() {
        if (BaseConfig.isDebug()) {
            return R.string.banner_ad_unit_id_test;
        }
        if (CloudConfig.getInstance().useNuAdUnits()) {
            return R.string.nu_summary_banner_spec_ad_unit_id;
        }
        return R.string.summary_banner_spec_ad_unit_id;
    }

    public static int summaryBannerAdUnitId() {
        if (BaseConfig.isDebug()) {
            return R.string.banner_ad_unit_id_test;
        }
        if (CloudConfig.getInstance().useNuAdUnits()) {
            return R.string.nu_summary_banner_ad_unit_id;
        }
        return R.string.summary_banner_ad_unit_id;
    }

    public static int homeBannerSpecAdUnitId() {
        if (BaseConfig.isDebug()) {
            return R.string.banner_ad_unit_id_test;
        }
        if (CloudConfig.getInstance().useNuAdUnits()) {
            return R.string.nu_home_banner_spec_ad_unit_id;
        }
        return R.string.home_banner_spec_ad_unit_id;
    }

    public static int homeBannerAdUnitId() {
        if (BaseConfig.isDebug()) {
            return R.string.banner_ad_unit_id_test;
        }
        if (CloudConfig.getInstance().useNuAdUnits()) {
            return R.string.nu_home_banner_ad_unit_id;
        }
        return R.string.home_banner_ad_unit_id;
    }
}
