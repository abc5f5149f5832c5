/*
 * Keeps the foreground notification of a running proxy service up to date, with a custom remote
 * view that shows the region name, a flag, the traffic speed and a disconnect countdown. The
 * constructor builds the notification with a stop action and starts traffic monitoring if the
 * screen is on. It then registers itself for screen on and off broadcasts and posts the
 * notification. Later, updateState and the traffic callback change the shared builder and
 * remoteViews and post again. Screen broadcasts switch the traffic callback on or off while
 * connected, and shutdown undoes the constructor's setup.
 */
package com.github.shadowsocks.bg

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.CountDownTimer
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.Formatter
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.aidl.ShadowsocksServiceCallback
import com.github.shadowsocks.core.R
import com.github.shadowsocks.preference.MMKVStore

import kotlin.random.Random

/**
 * Acts as its own broadcast receiver for screen events, so the same instance is registered in init
 * and unregistered in shutdown.
 */
class ServiceNotification(private val service: BaseService.Interface, vpnStatus: BaseService.State, channel: String) :
        BroadcastReceiver() {

    private val remoteViews: RemoteViews

    /**
     * Refilled from MMKVStore.bestServer on every updateViews call, and drives both the region
     * name and the flag.
     */
    private var isoCode: String? = ""

    private val callback: ShadowsocksServiceCallback by lazy {
        object : ShadowsocksServiceCallback.Stub() {

            override fun onStateChanged(code: Int, reason: String?, method: String?) {
            }

            override fun onTrafficUpdated(profileId: Long, stats: TrafficStats) {
                // Only stats reported for profile id 0 reach the notification; updates for any
                // other profile are dropped.
                if (profileId != 0L) return
                // The subtext shows the running totals sent and received, while the remote view
                // below shows the current rates.
                builder.setSubText((service as Context).getString(R.string.traffic,
                        Formatter.formatFileSize(service, stats.txTotal),
                        Formatter.formatFileSize(service, stats.rxTotal)))
                builder.setContent(remoteViews)
                remoteViews.setTextViewText(R.id.notification_remote_view_content,
                        service.getString(R.string.traffic, service.getString(R.string.speed, Formatter.formatFileSize(service, stats.txRate)),
                                service.getString(R.string.speed, Formatter.formatFileSize(service, stats.rxRate))))
                // Changes to the builder or view are seen only after the notification is built and
                // posted again.
                startForegroundNotification()
            }

            override fun onTrafficPersisted(value: Long) {

            }

        }
    }
    /**
     * Epoch second at which the running countdown ends; it starts at 0, so the first positive
     * countdown always starts a timer.
     */
    private var stopTime = 0L
    private var countDownTimer: CountDownTimer? = null
    private val builder = NotificationCompat.Builder(service as Context, channel)
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setColor(ContextCompat.getColor(service, com.github.shadowsocks.HostApp.INSTANCE.notificationColor()))
            .setContentIntent(Core.configureIntent.invoke(service))
            .setSmallIcon(com.github.shadowsocks.HostApp.INSTANCE.notificationIcon())
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

    init {
        remoteViews = RemoteViews((service as Context).packageName, R.layout.layout_notification_remote_view)
        // The stop button sends Core.ACTION_CLOSE as a broadcast limited to this package, wrapped
        // in an immutable PendingIntent.
        NotificationCompat.Action.Builder(R.drawable.ic_navigation_close, service.getText(R.string.stop),
                PendingIntent.getBroadcast(service, 0, Intent(Core.ACTION_CLOSE)
                        .setPackage(service.packageName),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)).run {
            setShowsUserInterface(false)
            build()
        }.let {
            // Before API 24 the action is a visible button; from API 24 on it is added as an
            // invisible action, which the system does not display.
            if (Build.VERSION.SDK_INT < 24) builder.addAction(it) else builder.addInvisibleAction(it)
        }
        // If PowerManager is unavailable, the screen is treated as on, so monitoring starts.
        setTrafficMonitor(ContextCompat.getSystemService(service, PowerManager::class.java)?.isInteractive ?: true)
        // A receiver not yet registered throws here; that must not skip the registration below.
        runCatching { (service as Context).unregisterReceiver(this) }
        try {
            service.registerReceiver(this, IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            })
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // The first post carries only the title and idle text; the custom view is attached by the
        // first updateState or traffic update.
        updateStatus(vpnStatus)
        startForegroundNotification()
    }

    private fun updateViews(remoteViews: RemoteViews) {
        service as Context
        isoCode = MMKVStore.bestServer.isoCode
        remoteViews.setTextViewText(R.id.notification_remote_view_title,
                service.getString(R.string.notification_str,
                        getRegionName(isoCode),
                        service.getString(R.string.vpn_connected_status_str)));
        remoteViews.setImageViewBitmap(R.id.notification_remote_view_country_flag, loadFlagBitmap(isoCode));

        // The stored value is the seconds left, used as the countdown length. The timer restarts
        // only when the moment it ends (in seconds) moves later, so repeated state updates don't
        // reset a running countdown, and zero never starts one.
        val secondsLeft = MMKVStore.forceVpnDisconnectTime
        // Example: at second 1000 with 600 seconds left, newStopTime is 1600; a later call at
        // second 1010 reading 590 gives 1600 again, which is not later, so the timer keeps
        // running.
        val newStopTime = System.currentTimeMillis() / 1000 + secondsLeft
        if (secondsLeft > 0 && newStopTime > stopTime) {
            stopTime = newStopTime
            countDownTimer?.cancel()
            countDownTimer = null
            // The stored seconds are turned into milliseconds, and the ticker fires once per
            // second.
            countDownTimer = CountDownTicker(remoteViews, secondsLeft * 1000)
            countDownTimer?.start()
        }
    }

    private fun updateStatus(vpnStatus: BaseService.State) {
        service as Context
        val statusText: String = when (vpnStatus) {
            BaseService.State.Connecting -> service.getString(R.string.vpn_connecting_status_str)
            BaseService.State.Connected -> service.getString(R.string.vpn_connected_status_str)
            BaseService.State.Stopping -> service.getString(R.string.vpn_stopping_status_str)
            else -> service.getString(R.string.vpn_default_status_str)
        }

        builder.setContentTitle(service.getString(
                R.string.notification_str,
                service.getString(R.string.app_name_str),
                statusText))
        val textArray = arrayOf(R.string.notification_idle_text_1,
                R.string.notification_idle_text_2,
                R.string.notification_idle_text_3,
                R.string.notification_idle_text_4,
                R.string.notification_idle_text_5,
                R.string.notification_idle_text_6,
                R.string.notification_idle_text_7,
                R.string.notification_idle_text_8)
        // Each status update picks one of the eight idle texts at random, so the text can change
        // even when the state does not.
        val idleText = textArray[textArray.indices.random(Random)]
        builder.setContentText(service.getString(idleText))
    }

    /**
     * Always uses notification id 1, so each call replaces the one notification instead of adding
     * another.
     */
    private fun startForegroundNotification() {
        (service as Service).startForeground(1, builder.build())
    }

    private fun getRegionName(isoCode: String?): String {
        if (isoCode.isNullOrEmpty()) {
            return ""
        }
        var regionName = ""
        try {
            (service as Context).run {
                // Looks up a string resource named by the upper-cased code, such as "US". A
                // missing name gives id 0, getString throws, and the catch leaves an empty name.
                regionName = getString(resources.getIdentifier(isoCode.uppercase(), "string", packageName))
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return regionName
    }

    /**
     * Example: 3725 seconds gives 01:02:05. Hours do not wrap at a day, so 90000 seconds gives
     * 25:00:00.
     */
    private fun formatTime(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private fun loadFlagBitmap(isoCode: String?): Bitmap? {
        if (isoCode.isNullOrEmpty()) {
            return null
        }
        if (service == null) {
            return null
        }
        try {
            // Looks for a mipmap named like "flag_us". The code "auto" uses the host app's flag,
            // and an unknown code falls back to flag_auto.
            var resourceId = (service as Context).resources.getIdentifier("flag_${isoCode.lowercase()}", "mipmap", service.packageName)
            if (TextUtils.equals(isoCode.lowercase(), "auto")) {
                resourceId = com.github.shadowsocks.HostApp.INSTANCE.autoRegionFlag()
            }
            if (resourceId == 0) {
                resourceId = R.mipmap.flag_auto
            }
            // Every flag is scaled to 80 by 58 pixels. Any failure while decoding or scaling is
            // caught and gives a null bitmap.
            return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(service.resources, resourceId), 80, 58, true)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    private var trafficMonitorOn = false

    /**
     * Turning on registers the same callback twice, once plainly and once with tag 1000L. Turning
     * off unregisters it only when it is on, so repeated off calls do nothing.
     */
    private fun setTrafficMonitor(on: Boolean) {
        if (on) {
            service.data.binder.registerCallback(callback)
            service.data.binder.registerCallbackWithTag(callback, 1000L)
            trafficMonitorOn = true
        } else if (trafficMonitorOn) {
            service.data.binder.unregisterCallback(callback);
            trafficMonitorOn = false
        }
    }

    /**
     * All steps share one try block, so an exception in an earlier step skips the later ones.
     */
    fun shutdown() {
        service as Service
        try {
            setTrafficMonitor(false)
            countDownTimer?.cancel()
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
            service.unregisterReceiver(this)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    private inner class CountDownTicker(private val views: RemoteViews, milliseconds: Long) : CountDownTimer(milliseconds, 1000) {
        /**
         * Whole seconds are taken by rounding down, so 59999 ms shows 00:00:59. The changed view
         * appears only when the notification is next posted.
         */
        override fun onTick(millis: Long) {
            views.setTextViewText(R.id.notification_remote_view_count_down_time, formatTime(millis / 1000))
        }

        override fun onFinish() {

        }
    }

    fun updateState(vpnStatus: BaseService.State) {
        // While the host app reports notifications off, state changes neither refresh nor repost
        // the notification.
        if (com.github.shadowsocks.HostApp.INSTANCE.areNotificationsOff()) {
            return
        }
        updateStatus(vpnStatus)
        // The same RemoteViews object is attached before updateViews changes it; the build in
        // startForegroundNotification picks up those changes.
        builder.setContent(remoteViews)
        updateViews(remoteViews)
        startForegroundNotification()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Screen events toggle the traffic callback only while connected: screen on starts it, and
        // screen off stops it.
        if (service.data.state == BaseService.State.Connected) {
            setTrafficMonitor(intent.action == Intent.ACTION_SCREEN_ON)
        }
    }

}
