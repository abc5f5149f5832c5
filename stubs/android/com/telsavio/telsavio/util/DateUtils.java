/*
 * Stand-in for the ad SDK's date helper (the SDK is not available): whether two times fall on
 * the same calendar day here.
 */
package com.telsavio.telsavio.util;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
