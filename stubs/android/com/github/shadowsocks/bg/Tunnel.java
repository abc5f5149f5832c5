/*
 * Stand-in for the native tunnel engine that would move the VPN's packets (not available here):
 * it holds the VPN interface, reports the tunnel up at once, and counts the app's own traffic
 * since the connect.
 */
package com.github.shadowsocks.bg;

import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.database.Profile;

import java.io.IOException;

public final class Tunnel {
    private ParcelFileDescriptor vpnInterface;
    private long startTx;
    private long startRx;
    private long lastTx;
    private long lastRx;
    private long lastTime;

    /** Takes over the interface and calls back whether the tunnel is up. */
    public void start(Profile profile, ParcelFileDescriptor fd, Runnable onUp) {
        vpnInterface = fd;
        startTx = uidTx();
        startRx = uidRx();
        lastTx = 0;
        lastRx = 0;
        lastTime = SystemClock.elapsedRealtime();
        onUp.run();
    }

    public TrafficStats stats() {
        long tx = uidTx() - startTx;
        long rx = uidRx() - startRx;
        long now = SystemClock.elapsedRealtime();
        long seconds = Math.max(1, (now - lastTime) / 1000);
        TrafficStats stats = new TrafficStats((tx - lastTx) / seconds, (rx - lastRx) / seconds, tx, rx);
        lastTx = tx;
        lastRx = rx;
        lastTime = now;
        return stats;
    }

    /** Closes the interface and gives the totals. */
    public TrafficStats stop() {
        TrafficStats stats = stats();
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException ignored) {
            }
            vpnInterface = null;
        }
        return stats;
    }

    private static long uidTx() {
        return Math.max(0, android.net.TrafficStats.getUidTxBytes(Process.myUid()));
    }

    private static long uidRx() {
        return Math.max(0, android.net.TrafficStats.getUidRxBytes(Process.myUid()));
    }
}
