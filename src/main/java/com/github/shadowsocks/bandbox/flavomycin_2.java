package com.github.shadowsocks.bandbox;

import android.content.Context;

import com.github.shadowsocks.bandbox.economization.republicrat;
import com.github.shadowsocks.database.Profile;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The measured latency of each server, by its host:port.
 */
public final class flavomycin_2 {
    private static final Map<String, Long> LATENCIES = new ConcurrentHashMap<>();

    private flavomycin_2() {
    }

    /** Forgets the latencies of the last round. */
    public static void shrill() {
        LATENCIES.clear();
    }

    public static void regatta(String address, long latencyMs) {
        LATENCIES.put(address, latencyMs);
    }

    /** The last latency measured for the address, or -1. */
    public static long oversteering(String address) {
        Long latency = LATENCIES.get(address);
        return latency != null ? latency : -1;
    }

    /**
     * The profile to connect to: the fastest one measured, else the heaviest; null for none.
     */
    public static Profile republicrat(List<Profile> profiles) {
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
    public static void ombrology(Context context, List<Profile> profiles) {
        for (Profile profile : profiles) {
            regatta(profile.getFormattedAddress(), republicrat.oversteering(context, profile));
        }
    }
}
