/*
 * Holds cloud configuration that Gson fills from the JSON names given in the SerializedName
 * annotations. Each VPN time getter replaces zero with a default and stores it back, so the first
 * call decides later results. The video time also depends on whether UserLabelManager reports an
 * old user. Setters overwrite the parsed values.
 */
package com.taptap.proxy.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudConfigResponse {

    @SerializedName("vpn_time_normal")
    private int mVpnTimeNormalSec;
    @SerializedName("vpn_time_video")
    private int mVpnTimeVideoSec;
    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    /**
     * Fixed at 1,800,000 ms (30 minutes); no JSON field feeds it.
     */
    public int getTrailVipTimeVideoMsc() {
        return 1000 * 1800;
    }

    @SerializedName("pre_cot_time")
    private int mPreCotTimeSec;

    @SerializedName("pay_promote_country")
    private List<String> mPayPromoteCountry = new ArrayList<>();

    @SerializedName("spec_country_list")
    private List<String> mSpecCountryList;

    @SerializedName("is_probability")
    private boolean isProbability = false;

    @SerializedName("upgrade_config")
    private UpgradeConfigBean mUpgradeConfig = new UpgradeConfigBean();

    public UpgradeConfigBean getUpgradeConfig() {
        return mUpgradeConfig;
    }

    public List<String> getPayPromoteCountry() {
        return mPayPromoteCountry;
    }

    public List<String> getSpecCountryList() {
        return mSpecCountryList;
    }

    public boolean isProbability() {
        return isProbability;
    }
    /**
     * Zero becomes 2700 s and is stored, returning 45. No old-user check is made, so calling this
     * first fixes the value at 2700 s, and a later getVpnTimeNormalSec then returns 2700 even for
     * an old user.
     */
    public int getVpnTimeNormalMin() {
        if (mVpnTimeNormalSec == 0) {
            mVpnTimeNormalSec = 45 * 60;
        }

        return mVpnTimeNormalSec / 60;
    }

    public int getPreCotTimeSec() {
        return mPreCotTimeSec;
    }

    /**
     * Zero is replaced once and stored: 600 s for an old user, 2700 s otherwise.
     */
    public int getVpnTimeNormalSec() {
        if (mVpnTimeNormalSec == 0) {
            if(com.bribeza.base.auth.UserLabelManager.INSTANCE.getOldUser()){
                mVpnTimeNormalSec = 10 * 60;
            }else {
                mVpnTimeNormalSec = 45 * 60;
            }
        }
        return mVpnTimeNormalSec;
    }

    /**
     * Example: 900 s for an old user gives 900,000 ms.
     */
    public int getVpnTimeVideoMsc() {
        return getVpnTimeVideoSec() * 1000;
    }

    /**
     * For an old user this always returns 900 s and overwrites the JSON value. Otherwise
     * zero becomes 5400 s.
     */
    public int getVpnTimeVideoSec() {
        if(com.bribeza.base.auth.UserLabelManager.INSTANCE.getOldUser()){
            mVpnTimeVideoSec = 15 * 60;
            return mVpnTimeVideoSec;
        }
        if (mVpnTimeVideoSec == 0) {
            mVpnTimeVideoSec = 45 * 60 * 2;
        }

        return mVpnTimeVideoSec;
    }

    public long getCloudUpdateDelayMs() {
        return mCloudUpdateDelayMs;
    }

    public void setSpecCountryList(List<String> mSpecCountryList) {
        this.mSpecCountryList = mSpecCountryList;
    }

    public void setVpnTimeVideoSec(int mVpnTimeVideoSec) {
        this.mVpnTimeVideoSec = mVpnTimeVideoSec;
    }

    public void setVpnTimeNormalSec(int mVpnTimeNormalSec) {
        this.mVpnTimeNormalSec = mVpnTimeNormalSec;
    }

    public void setCloudUpdateDelayMs(long mCloudUpdateDelayMs) {
        this.mCloudUpdateDelayMs = mCloudUpdateDelayMs;
    }

    public void setPreCotTimeSec(int mPreCotTimeSec) {
        this.mPreCotTimeSec = mPreCotTimeSec;
    }

    public void setProbability(boolean probability) {
        isProbability = probability;
    }

    public void setPayPromoteCountry(List<String> mPayPromoteCountry) {
        this.mPayPromoteCountry = mPayPromoteCountry;
    }
}
