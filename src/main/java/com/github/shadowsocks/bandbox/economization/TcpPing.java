package com.github.shadowsocks.bandbox.economization;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP ping: how long a connection to the server takes.
 */
public final class TcpPing {
    private static final int TIMEOUT_MS = 3000;

    private TcpPing() {
    }

    /** The connect time in ms, or -1 when the server cannot be reached. */
    public static long ping(Context context, Profile profile) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(profile.getHost(), profile.getRemotePort()), TIMEOUT_MS);
            return (System.nanoTime() - start) / 1_000_000L;
        } catch (Exception e) {
            return -1;
        }
    }
}
