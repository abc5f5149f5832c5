package com.taptap.proxy.common.economization;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * Whether server probing must wait: while the VPN is connected, probes would go through it.
 */
public final class shrill {
    private shrill() {
    }

    public static boolean shrill() {
        return MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected;
    }
}
