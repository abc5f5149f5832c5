/*
 * Sends VPN connect analytics by filling a Bundle with e_action, e_category and e_label and
 * passing it to EventTracker.track under the event name "e_vpn_core_action". The label is "VIP" or
 * "normal", taken from the vip flag. Success and fail reports build the category with
 * buildCategory from MMKVStore's selected server type and the best server's group id.
 * reportConnect uses the caller's mode as the category unchanged and adds an e_entrance value.
 */
package com.taptap.proxy.common.neoconservative;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.preference.MMKVStore;

public class ConnectStatReporter {

    // Maps the connect mode to the event category; unknown modes fall back to "smart".
    public static String buildCategory(String mode, String groupId) {
        // For example, mode "single-server" with groupId "g7" gives "g7_single". A null mode
        // throws NullPointerException, because a switch on a String dereferences it.
        switch (mode) {
            case "group-smart":
                return groupId + "_smart";
            case "single-server":
                return groupId + "_single";
            default:
                return "smart";
        }
    }

    public static void reportConnectSuccess(Context context , boolean vip) {
        String vipStatus = vip ? "VIP" : "normal";
        MMKVStore store = MMKVStore.INSTANCE;
        // The best server's group id is read even when the mode falls to the default branch, where
        // it is then ignored.
        String category = buildCategory(store.getSelectServerType(), store.getBestServer().getGroupId());
        Bundle bundle = new Bundle();
        bundle.putString("e_action", "connect_success");
        bundle.putString("e_category", category);
        bundle.putString("e_label", vipStatus);
        EventTracker.track(context, "e_vpn_core_action", bundle);
    }

    public static void reportConnectFail(Context context  , boolean vip) {
        String vipStatus = vip ? "VIP" : "normal";
        MMKVStore store = MMKVStore.INSTANCE;
        String category = buildCategory(store.getSelectServerType(), store.getBestServer().getGroupId());
        Bundle bundle = new Bundle();
        bundle.putString("e_action", "connect_fail");
        bundle.putString("e_category", category);
        bundle.putString("e_label", vipStatus);
        EventTracker.track(context, "e_vpn_core_action", bundle);
    }

    public static void reportConnect(Context context, String mode, boolean vip ,
                                     String entrance) {
        String vipStatus = vip ? "VIP" : "normal";
        Bundle bundle = new Bundle();
        bundle.putString("e_entrance", entrance);
        bundle.putString("e_action", "connect");
        bundle.putString("e_category", mode);
        bundle.putString("e_label", vipStatus);
        EventTracker.track(context, "e_vpn_core_action", bundle);
    }
}
