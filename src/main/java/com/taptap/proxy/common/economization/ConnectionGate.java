/*
 * Reports whether to proceed: only when the stored VPN state is not Connected and
 * ombrology.flavomycin() returns true.
 */
package com.taptap.proxy.common.economization;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.ombrology;

public class ConnectionGate {
 public static boolean canProceed() {
  return MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected
    && ombrology.flavomycin();
 }
}
