package com.taptap.proxy;

/** What the VIP-server gate leaves for the home, which goes on with the connect. */
public class GlobalState {
    /** The gate's video earned the reward. */
    public static boolean vipRewardGranted;
    /** The gate's video was shown. */
    public static Boolean vipRewardAdShown;
}
