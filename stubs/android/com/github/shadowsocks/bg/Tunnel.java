/*
 * Stand-in for the native tunnel engine that would move the VPN's packets (not available here):
 * it holds the VPN interface, reports the tunnel up at once, and counts the app's own traffic
 * since the connect (the counters of the network it sees where the per-app ones are unsupported).
 */
package com.github.shadowsocks.bg;

import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.database.Profile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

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
        long bytes = android.net.TrafficStats.getUidTxBytes(Process.myUid());
        return bytes >= 0 ? bytes : processBytes(8);
    }

    private static long uidRx() {
        long bytes = android.net.TrafficStats.getUidRxBytes(Process.myUid());
        return bytes >= 0 ? bytes : processBytes(0);
    }

    /**
     * Where the per-app counters are unsupported: the counters of the network the process sees,
     * summed over its interfaces (column 0 of /proc/self/net/dev is the bytes received, 8 sent).
     */
    private static long processBytes(int column) {
        long total = 0;
        try {
            for (String line : Files.readAllLines(Paths.get("/proc/self/net/dev"))) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    total += Long.parseLong(line.substring(colon + 1).trim().split("\\s+")[column]);
                }
            }
        } catch (IOException | RuntimeException ignored) {
        }
        return total;
    }
}
