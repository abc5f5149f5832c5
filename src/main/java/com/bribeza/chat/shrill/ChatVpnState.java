package com.bribeza.chat.shrill;

/**
 * The chat's VPN gate: chatting needs a connected VPN, which the host reports here.
 */
public final class ChatVpnState {
    public static boolean vpnConnected;

    private ChatVpnState() {
    }

    public static void setVpnConnected(boolean connected) {
        vpnConnected = connected;
    }
}
