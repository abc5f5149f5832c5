/*
 * Holds the VPN service's state and its binder. Data.changeState is the one path that changes
 * state. It stores the state, persists it in MMKVStore, updates the notification and broadcasts it
 * to every registered callback. The binder also pushes traffic from the main looper to callbacks
 * registered with a tag, at the shortest tag among them.
 */
package com.github.shadowsocks.bg

import android.os.Handler
import android.os.Looper
import android.os.RemoteCallbackList
import com.github.shadowsocks.aidl.ShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksServiceCallback
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.preference.MMKVStore

/**
 * The VPN service's states, and what a running VPN service keeps.
 */
object BaseService {
    /**
     * Ordinals cross the binder as ints through getState and onStateChanged, so reordering these
     * entries changes what clients read.
     */
    enum class State {
        Idle,
        Connecting,
        Connected,
        Stopping,
        Stopped,
    }

    /** Implemented by the VPN service. */
    interface Interface {
        val data: Data
    }

    class Data {
        /**
         * Starts as Stopped, not Idle; only changeState can change it.
         */
        var state = State.Stopped
            private set
        var profileName: String? = null
        var notification: ServiceNotification? = null
        val binder = Binder(this)

        /** Records the new state, shows it in the notification and tells the registered callbacks. */
        fun changeState(newState: State, msg: String? = null) {
            state = newState
            MMKVStore.vpnState = newState
            notification?.updateState(newState)
            binder.broadcast { it.onStateChanged(newState.ordinal, profileName, msg) }
        }
    }

    /** The service's binder: state queries and callbacks, with traffic sent every tag ms. */
    class Binder(private val data: Data) : ShadowsocksService.Stub() {
        private val callbacks = RemoteCallbackList<ShadowsocksServiceCallback>()
        private val trafficIntervals = mutableMapOf<ShadowsocksServiceCallback, Long>()
        private val handler = Handler(Looper.getMainLooper())
        var traffic: () -> TrafficStats = { TrafficStats(0, 0, 0, 0) }

        /**
         * Each tick reads traffic() once and sends the same stats to every tagged callback. It
         * then reschedules at the smallest tag, so tags of 1000 and 500 mean both callbacks are
         * updated every 500 ms.
         */
        private val trafficTick = object : Runnable {
            override fun run() {
                val stats = traffic()
                trafficIntervals.keys.forEach { it.onTrafficUpdated(0, stats) }
                trafficIntervals.values.minOrNull()?.let { handler.postDelayed(this, it) }
            }
        }

        override fun getState(): Int = data.state.ordinal

        override fun getProfileName(): String = data.profileName ?: "Idle"

        override fun registerCallback(cb: ShadowsocksServiceCallback) {
            callbacks.register(cb)
        }

        override fun registerCallbackWithTag(cb: ShadowsocksServiceCallback, tag: Long) {
            registerCallback(cb)
            trafficIntervals[cb] = tag
            // Removing the pending tick first keeps a single tick chain. The new tag sets this
            // first delay, and the minimum tag applies after that.
            handler.removeCallbacks(trafficTick)
            handler.postDelayed(trafficTick, tag)
        }

        override fun unregisterCallback(cb: ShadowsocksServiceCallback) {
            trafficIntervals.remove(cb)
            // Stops the chain once no tagged callback is left. Otherwise the next tick picks up
            // the new minimum.
            if (trafficIntervals.isEmpty()) handler.removeCallbacks(trafficTick)
            callbacks.unregister(cb)
        }

        override fun removeCallback(cb: ShadowsocksServiceCallback) = unregisterCallback(cb)

        fun broadcast(work: (ShadowsocksServiceCallback) -> Unit) {
            // beginBroadcast and finishBroadcast must be paired. finally ends the broadcast even
            // if work throws.
            val count = callbacks.beginBroadcast()
            try {
                for (i in 0 until count) work(callbacks.getBroadcastItem(i))
            } finally {
                callbacks.finishBroadcast()
            }
        }
    }
}
