/*
 * Runs the device VPN for the profile MMKVStore.bestServer returns and moves the shared
 * BaseService.Data through Connecting, Connected, Stopping and Stopped. Each start command builds
 * the interface and hands it to Tunnel. The tunnel's ready callback is posted to the main handler,
 * which records the connect time, wires traffic reporting and arms the forced-disconnect timer.
 * The close broadcast, the timer and a revoked VPN all end in stopRunner, which saves the last
 * totals, drops the notification and stops the service.
 */
package com.github.shadowsocks.bg

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.github.shadowsocks.Core
import com.github.shadowsocks.core.R
import com.github.shadowsocks.preference.MMKVStore
import android.net.VpnService as AndroidVpnService

/**
 * The VPN service: brings the tunnel up for the selected profile, shows the notification, and
 * stops on the notification's stop action, on Core.stopService or when the connect time runs out.
 */
class ProxyVpnService : AndroidVpnService(), BaseService.Interface {
    override val data = BaseService.Data()
    private val tunnel = Tunnel()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance, so removeCallbacks can cancel exactly the pending timer.
     */
    private val forceDisconnect = Runnable { stopRunner() }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Core.ACTION_CLOSE) {
                stopRunner()
            } else {
                // The only other registered action is ACTION_DISCONNECT_TIME: the timer restarts
                // with the newly stored time.
                scheduleForceDisconnect()
                data.notification?.updateState(data.state)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach the receiver.
        registerReceiver(receiver, IntentFilter().apply {
            addAction(Core.ACTION_CLOSE)
            addAction(Core.ACTION_DISCONNECT_TIME)
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The platform binds with SERVICE_INTERFACE; any other intent, such as one with no action,
     * gets the app's own binder.
     */
    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else data.binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val profile = MMKVStore.bestServer
        // A start while connected stops the old tunnel first, so the new command switches to the
        // current best server.
        if (data.state == BaseService.State.Connected) tunnel.stop()
        data.profileName = profile.name
        // The channel and notification are made once per run; stopRunner nulls the notification,
        // so the next start makes them again.
        if (data.notification == null) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannel(
                CHANNEL, getString(R.string.app_name_str), NotificationManager.IMPORTANCE_LOW))
            data.notification = ServiceNotification(this, BaseService.State.Connecting, CHANNEL)
        }
        data.changeState(BaseService.State.Connecting)
        val vpnInterface = runCatching {
            Builder().setSession(profile.name).addAddress(PRIVATE_ADDRESS, 30).addRoute("0.0.0.0", 0).apply {
                // Per-app mode with bypass: the listed apps stay outside the VPN.
                if (profile.isProxyApps && profile.isBypass) {
                    // Empty lines are skipped. A package the platform rejects, for example one not
                    // installed, is skipped alone rather than failing the build.
                    profile.individual.split('\n').filter { it.isNotEmpty() }
                        .forEach { runCatching { addDisallowedApplication(it) } }
                }
            }.establish()
        }.getOrNull()
        // The ready callback is posted to the main looper, where the handler and state changes
        // run.
        tunnel.start(profile, vpnInterface) { handler.post { onTunnelUp() } }
        return START_NOT_STICKY
    }

    private fun onTunnelUp() {
        MMKVStore.vpnConnectedTimestamp = System.currentTimeMillis()
        // The running totals, for the connected summary; stopRunner keeps the last ones.
        data.binder.traffic = { tunnel.stats().also { MMKVStore.txTotal = it.txTotal; MMKVStore.rxTotal = it.rxTotal } }
        data.binder.traffic()
        data.changeState(BaseService.State.Connected)
        scheduleForceDisconnect()
    }

    /** Stops the VPN once the connect time the app gave runs out. */
    private fun scheduleForceDisconnect() {
        handler.removeCallbacks(forceDisconnect)
        // Zero or less disables the timer. An hour is stored as 3600, which posts a delay of
        // 3,600,000 ms.
        val seconds = MMKVStore.forceVpnDisconnectTime
        if (seconds > 0 && data.state == BaseService.State.Connected) {
            handler.postDelayed(forceDisconnect, seconds * 1000)
        }
    }

    private fun stopRunner() {
        // Repeated stops are no-ops, for example a revoke arriving after the close broadcast.
        if (data.state == BaseService.State.Stopping || data.state == BaseService.State.Stopped) return
        handler.removeCallbacks(forceDisconnect)
        data.changeState(BaseService.State.Stopping)
        val stats = tunnel.stop()
        MMKVStore.txTotal = stats.txTotal
        MMKVStore.rxTotal = stats.rxTotal
        data.changeState(BaseService.State.Stopped)
        data.notification?.shutdown()
        data.notification = null
        stopSelf()
    }

    /**
     * Called when the user or another VPN app takes the VPN away.
     */
    override fun onRevoke() = stopRunner()

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "service-vpn"
        private const val PRIVATE_ADDRESS = "172.19.0.1"
    }
}
