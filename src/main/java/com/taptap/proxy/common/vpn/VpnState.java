package com.taptap.proxy.common.vpn;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * The VPN's state as the service last stored it.
 */
public final class VpnState {
    private VpnState() {
    }

    public static boolean isConnected() {
        return MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected;
    }
}
