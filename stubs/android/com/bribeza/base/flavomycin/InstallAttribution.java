/*
 * Stand-in for the install-attribution SDK (not available): no attribution ever arrives, so every
 * attribution-based switch stays off.
 */
package com.bribeza.base.flavomycin;

public final class InstallAttribution {
    private InstallAttribution() {
    }

    public static boolean isOldUser() {
        return false;
    }

    public static boolean cupboard() {
        return false;
    }
}
