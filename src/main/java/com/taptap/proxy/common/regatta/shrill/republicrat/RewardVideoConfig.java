/*
 * Gson-mapped pair of integer durations read from rv_once_duration and rv_max_duration; each stays
 * 0 when not set.
 */
package com.taptap.proxy.common.regatta.shrill.republicrat;

import com.google.gson.annotations.SerializedName;

public class RewardVideoConfig {

    @SerializedName("rv_once_duration")
    private int rvOnceDuration = 0;
    @SerializedName("rv_max_duration")
    private int rvMaxDuration = 0;
}
