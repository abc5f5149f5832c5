package com.github.shadowsocks

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.bribeza.base.app.BaseApplication
import com.github.shadowsocks.bg.ProxyVpnService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore

/**
 * The VPN core's entry points: connect, switch, stop, and the time after which it disconnects.
 */
object Core {
    const val ACTION_CLOSE = "com.github.shadowsocks.CLOSE"
    const val ACTION_DISCONNECT_TIME = "com.github.shadowsocks.DISCONNECT_TIME"

    val app: Application get() = BaseApplication.getInstance()

    /** The notification's tap: the home screen. */
    val configureIntent: (Context) -> PendingIntent = {
        PendingIntent.getActivity(it, 0, Intent(HostApp.INSTANCE.homeAction()).setPackage(it.packageName),
            PendingIntent.FLAG_IMMUTABLE)
    }

    fun connectVpnService(profile: Profile) {
        MMKVStore.bestServer = profile
        ContextCompat.startForegroundService(app, Intent(app, ProxyVpnService::class.java))
    }

    /** A running VPN switches to the profile. */
    fun reloadVpnService(profile: Profile) = connectVpnService(profile)

    fun stopService() {
        app.sendBroadcast(Intent(ACTION_CLOSE).setPackage(app.packageName))
    }

    /** The VPN disconnects this many seconds from now; 0 keeps it on. */
    fun setForceDisconnectTimeInSecond(seconds: Long) {
        MMKVStore.forceVpnDisconnectTime = seconds
        app.sendBroadcast(Intent(ACTION_DISCONNECT_TIME).setPackage(app.packageName))
    }
}
