/*
 * Exposes typed app settings over two Room-backed key-value stores: a public store for device-wide
 * switches and ports, and a private configuration store for the active profile and server details.
 * Each property reads its key on every access and substitutes a default when the key is missing.
 * Some getters write back a computed value so later reads stay stable. Only the public store is
 * observed, through the listener registered at init, so changes there can refresh direct-boot
 * data.
 */
package com.github.shadowsocks.preference

import android.os.Binder
import androidx.preference.PreferenceDataStore
import com.github.shadowsocks.BootReceiver
import com.github.shadowsocks.Core
import com.github.shadowsocks.PortDefaults
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.PublicDatabase
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.parseIntOr

object DataStore : OnKeyChangeListener {

    val publicStore = RoomPreferenceDataStore(PublicDatabase.kvPairs())
    private val configurationStore = RoomPreferenceDataStore(PrivateDatabase.kvPairs())

    /**
     * Computed once, on first use, from the hash of Binder.getCallingUserHandle(), and reused as
     * the port offset for every later read.
     */
    private val userIndex by lazy { Binder.getCallingUserHandle().hashCode() }

    // migrates an int-stored port to its string form, otherwise parses the string with a per-user offset default
    private fun readPort(key: String, default: Int) = publicStore.getInt(key).let {
        // A value still stored as an int is rewritten as a string under the same key and returned
        // as is, so the next read takes the string branch.
        if (it != null) {
            publicStore.putString(key, it.toString())
            it
        } else {
            // A missing or string value goes to parseIntOr with the default plus the user offset
            // as fallback, e.g. the portTransproxy base 8200 with an offset of 0 gives 8200.
            parseIntOr(publicStore.getString(key), default + userOffset())
        }
    }

    private fun userOffset(): Int {
        return userIndex
    }

    /**
     * Registered only on the public store, so onKeyChanged never sees writes made to the private
     * store.
     */
    init {
        publicStore.registerChangeListener(this)
    }

    val privateStore: RoomPreferenceDataStore get() = configurationStore

    /**
     * Same key as profileId but in the public store, which reads 0 when unset; writes here are
     * what can trigger DirectBoot.update through onKeyChanged.
     */
    var publicProfileId: Long
        get() = publicStore.getLong("profileId") ?: 0
        set(value) {
            publicStore.putLong("profileId", value)
        }
    /**
     * Null when no profile has been saved in the private store.
     */
    var profileId: Long?
        get() = configurationStore.getLong("profileId")
        set(value) {
            configurationStore.putLong("profileId", value)
        }
    val serviceMode: String get() = publicStore.getString("serviceMode") ?: "vpn"

    var proxyApps: Boolean
        get() = configurationStore.getBoolean("isProxyApps") ?: false
        set(value) {
            configurationStore.putBoolean("isProxyApps", value)
        }
    var bypass: Boolean
        get() = configurationStore.getBoolean("isBypassApps") ?: false
        set(value) {
            configurationStore.putBoolean("isBypassApps", value)
        }
    val directBootAware: Boolean get() = publicStore.getBoolean("directBootAware") == true
    /**
     * True only when the platform supports direct boot and the stored flag is exactly true; a
     * missing flag counts as false.
     */
    val bootAware: Boolean get() = Core.directBootSupported && directBootAware

    val isAutoConnect: Boolean
        get() {
            val b = publicStore.getBoolean("isAutoConnect")
            // The first read with no stored value copies BootReceiver.enabled into the store, so
            // later reads return the saved value even if the receiver state changes.
            return if (b != null) b else {
                val b_ = BootReceiver.enabled
                publicStore.putBoolean("isAutoConnect", b_)
                b_
            }
        }

    val isVip: Boolean get() = configurationStore.getBoolean("isVip") ?: false
    val isAuto: Boolean get() = configurationStore.getBoolean("isAuto") ?: false

    /**
     * With shareOverLan set, local listeners bind to all interfaces; otherwise they stay on
     * loopback, and an unset key counts as false.
     */
    val listenAddress get() = if (publicStore.getBoolean("shareOverLan", false)) "0.0.0.0" else "127.0.0.1"

    val serverClient: String get() = configurationStore.getString("ssUrl") ?: ""
    val groupId: String get() = configurationStore.getString("groupId") ?: ""
    val city: String get() = configurationStore.getString("city") ?: ""
    val mode: String get() = configurationStore.getString("mode") ?: ""
    val isp: String get() = configurationStore.getString("isp") ?: ""
    val ip: String get() = configurationStore.getString("gip") ?: ""
    val isoCode: String get() = configurationStore.getString("isoCode") ?: ""
    var proxyed: String
        get() = configurationStore.getString("Proxyed") ?: ""
        set(value) {
            configurationStore.putString("Proxyed", value)
        }
    val limit: Int get() = configurationStore.getInt("limitRate") ?: 0
    val score: Long get() = configurationStore.getLong("score") ?: 0

    val weight: Int get() = configurationStore.getInt("weight") ?: 0
    var plugin: String
        get() = configurationStore.getString("plugin") ?: ""
        set(value) {
            configurationStore.putString("plugin", value)
        }

    var udpFallback: Long?
        get() = configurationStore.getLong("udpFallback")
        set(value) {
            configurationStore.putLong("udpFallback", value)
        }

    val disconnectTimes: Long get() = configurationStore.getLong("disconnectTime") ?: 0

    val portProxy get() = readPort("portProxy", PortDefaults.proxy)
    val portLocalDns get() = readPort("portLocalDns", PortDefaults.localDns)
    /**
     * The transproxy port uses a fixed base of 8200 rather than a PortDefaults entry.
     */
    val portTransproxy get() = readPort("portTransproxy", 8200)

    override fun onKeyChanged(store: PreferenceDataStore, key: String) {
        // Reacts only to the public profileId key, and only while bootAware holds.
        if (key == "profileId" && bootAware) DirectBoot.update()
    }
}
