/*
 * Stores the last VPN connect timestamp in preferences under one key. Reading an unset value
 * returns 0, and clearing writes 0, so a cleared value and a never-saved value look the same.
 */
package com.taptap.proxy.vpn;

import storage.prefs.core.util.PreferenceUtil;

public class VpnConnectTimeStore {
    public static void saveLastConnectTs(long ts) {
        PreferenceUtil.putLong("sp_key_core_last_connect_vpn_ts", ts);
    }

    public static long getLastConnectTs() {
        return PreferenceUtil.getLong("sp_key_core_last_connect_vpn_ts", 0);
    }

    public static void clearLastConnectTs() {
        PreferenceUtil.putLong("sp_key_core_last_connect_vpn_ts", 0);
    }
}
