/*
 * Keeps state shared between app processes in one multi-process MMKV instance: VPN permission,
 * connection timing, traffic totals, best server and service state. Every accessor goes through
 * the nullable mmkv handle, so getters fall back to their defaults and setters do nothing if it is
 * null.
 */
package com.github.shadowsocks.preference

import com.getkeepsafe.relinker.ReLinker
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.tencent.mmkv.MMKV

object MMKVStore{
    fun setUserGrantVpnPermission(granted:Boolean) {
        mmkv?.encode("userGrantVpnPermission", granted)
    }

    // loads the native library through ReLinker when the first open fails
    val mmkv: MMKV? by lazy {
        // A second failure after initialize propagates out of the lazy block, and the next access
        // tries again.
        try {
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        } catch (e: Throwable) {
            MMKV.initialize(Core.app) {
                ReLinker.loadLibrary(Core.app, it)
            }
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        }
    }

    var vpnConnectedTimestamp: Long
        get() = mmkv?.decodeLong("vpnConnectedTimestamp", 0L) ?: 0L
        set(value) {
            mmkv?.encode("vpnConnectedTimestamp", value)
        }

    /** Seconds left (rounded up) until the VPN is stopped; kept as the moment that comes, so it counts down. */
    var forceVpnDisconnectTime: Long
        get() = (maxOf(0L, (mmkv?.decodeLong("forceVpnDisconnectTime", 0L) ?: 0L) - System.currentTimeMillis()) + 999) / 1000
        set(value) {
            // Stores an absolute deadline in milliseconds; e.g. setting 30 stores now+30000, and a
            // read 1500 ms later yields (28500+999)/1000 = 29, reaching 0 once the deadline
            // passes.
            mmkv?.encode("forceVpnDisconnectTime", System.currentTimeMillis() + value * 1000)
        }

    /**
     * Falls back to a fresh Profile when nothing is stored.
     */
    var bestServer: Profile
        get() = (mmkv?.decodeParcelable("bestServer", Profile::class.java) ?: Profile())
        set(value) {
            mmkv?.encode("bestServer", value)
        }

    var connectVip: Boolean
        get() = mmkv?.decodeBool("connectVip", false) ?: false
        set(value) {
            mmkv?.encode("connectVip", value)
        }

    val selectServerType: String
        get() = (mmkv?.decodeString("selectServerType", "") ?: "")


    var shouldShowDisconnectNotify: Boolean
        get() = mmkv?.decodeBool("shouldShowDisconnectNotify", false) ?: false
        set(value) {
            mmkv?.encode("shouldShowDisconnectNotify", value)
        }


    var rxTotal: Long
        get() = mmkv?.decodeLong("rxTotal", 0L) ?: 0L
        set(value) {
            mmkv?.encode("rxTotal", value)
        }
    var txTotal: Long
        get() = mmkv?.decodeLong("txTotal", 0L) ?: 0L
        set(value) {
            mmkv?.encode("txTotal", value)
        }


    /**
     * Stored by enum name and read back with valueOf, with Idle when the key is absent.
     */
    var vpnState: BaseService.State
        get() = BaseService.State.valueOf(mmkv?.decodeString("vpnState", "Idle") ?: "Idle")
        set(value) {
            mmkv?.encode("vpnState", value.name)
        }

}
