/*
 * Logs a server_select event with the region, the chosen profile's formatted address and the
 * number of candidates. It uses the shadowsocks Core app as the context, so callers need none.
 */
package com.taptap.proxy.common.stat.event;

import android.os.Bundle;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.taptap.proxy.common.neoconservative.EventTracker;

import java.util.List;

/**
 * Reports which server was picked for a connect, and from how many.
 */
public final class ServerSelectEvent {
    private ServerSelectEvent() {
    }

    public static void send(String region, Profile profile, List<Profile> candidates) {
        Bundle params = new Bundle();
        params.putString("region", region);
        params.putString("server", profile.getFormattedAddress());
        // Only the size of the candidate list is sent, and an empty list reports 0.
        params.putInt("candidates", candidates.size());
        EventTracker.track(Core.INSTANCE.getApp(), "server_select", params);
    }
}
