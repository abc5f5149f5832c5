package com.github.shadowsocks.bandbox;

import android.content.Context;

import com.github.shadowsocks.bandbox.economization.TcpPing;
import com.github.shadowsocks.database.Profile;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The measured latency of each server, by its host:port.
 */
public final class ServerLatencies {
    private static final Map<String, Long> LATENCIES = new ConcurrentHashMap<>();

    private ServerLatencies() {
    }

    /** Forgets the latencies of the last round. */
    public static void clear() {
        LATENCIES.clear();
    }

    public static void put(String address, long latencyMs) {
        LATENCIES.put(address, latencyMs);
    }

    /** The last latency measured for the address, or -1. */
    public static long get(String address) {
        Long latency = LATENCIES.get(address);
        return latency != null ? latency : -1;
    }

    /**
     * The profile to connect to: the fastest one measured, else the heaviest; null for none.
     */
    public static Profile pickBest(List<Profile> profiles) {
        Profile best = null;
        long bestLatency = Long.MAX_VALUE;
        for (Profile profile : profiles) {
            Long latency = LATENCIES.get(profile.getFormattedAddress());
            if (latency != null && latency >= 0 && latency < bestLatency) {
                best = profile;
                bestLatency = latency;
            }
        }
        if (best == null && !profiles.isEmpty()) {
            best = Collections.min(profiles);
        }
        return best;
    }

    /** Measures every profile in turn; runs on a worker thread. */
    public static void measureAll(Context context, List<Profile> profiles) {
        for (Profile profile : profiles) {
            put(profile.getFormattedAddress(), TcpPing.ping(context, profile));
        }
    }
}
