/*
 * Stand-in for the install-attribution SDK's source check (not available): with no attribution,
 * the install is never known to come from Google Play.
 */
package com.bribeza.base.economization;

public final class InstallSource {
    private InstallSource() {
    }

    public static boolean isFromGooglePlay() {
        return false;
    }
}
