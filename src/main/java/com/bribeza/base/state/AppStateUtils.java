package com.bribeza.base.state;

import com.bribeza.base.shrill.flavomycin_2;

import storage.prefs.core.util.PreferenceUtil;

/**
 * Where the user stands with the app.
 */
public final class AppStateUtils {
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;

    private AppStateUtils() {
    }

    /** A user in the first day after the install, or before it is recorded. */
    public static boolean isNewUser() {
        long firstInstallTime = PreferenceUtil.getLong(flavomycin_2.economization, 0L);
        return firstInstallTime == 0L || System.currentTimeMillis() - firstInstallTime < ONE_DAY_MS;
    }
}
