package com.bribeza.chat.shrill;

/**
 * The chat's VPN gate: chatting needs a connected VPN, which the host reports here.
 */
public final class republicrat {
    public static boolean shrill_4;

    private republicrat() {
    }

    public static void economization(boolean vpnConnected) {
        shrill_4 = vpnConnected;
    }
}
