/*
 * Stateless static helpers that turn second counts into text. They produce minute strings rounded
 * up, an elapsed-time clock that drops the hour field under one hour, and zero-padded hours,
 * minutes and seconds with plain or spaced colons.
 */
package com.taptap.proxy.common.tool;

import androidx.annotation.Nullable;

import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Any leftover seconds round up: 61 gives "2 mins", 120 gives "2 mins", and 0 gives "0 mins".
     */
    public static String formatMinutes(int duration) {
        long min = duration / 60;
        if (duration % 60 > 0) min++;
        return min + " mins";
    }
    /**
     * Same rounding as formatMinutes: 59 gives "1 mins".
     */
    public static String formatMinutesCeil(int duration) {
        long min = duration / 60;
        if (duration % 60 > 0) min++;
        return min + " mins";
    }

    /**
     * 3725 gives "1:02:05", with the hour unpadded, and 125 gives "02:05". Digits follow the
     * default locale passed to the Formatter.
     */
    public static String formatElapsed(long secondTime) {
        StringBuilder sFormatBuilder = new StringBuilder();
        Formatter sFormatter = new Formatter(sFormatBuilder, Locale.getDefault());
        long seconds = secondTime % 60L;
        long minutes = secondTime / 60L % 60L;
        long hours = secondTime / 3600L;
        sFormatBuilder.setLength(0);
        if (hours > 0) {
            return sFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return sFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    @Nullable
    public static String formatHmsSpaced(int seconds) {
        // Zero returns null, unlike formatHms; 3661 gives "01  :  01  :  01".
        if (seconds == 0) {
            return null;
        }
        int mHour = seconds / 3600;
        int mMin = (seconds % 3600) / 60;
        int mSec = seconds % 60;

        String strHour;
        if (mHour < 10) {
            strHour = "0" + String.valueOf(mHour);
        } else {
            strHour = String.valueOf(mHour);
        }
        String strMin;
        if (mMin < 10) {
            strMin = "0" + String.valueOf(mMin);
        } else {
            strMin = String.valueOf(mMin);
        }
        String strSec;
        if (mSec < 10) {
            strSec = "0" + String.valueOf(mSec);
        } else {
            strSec = String.valueOf(mSec);
        }
        return strHour + "  :  " + strMin + "  :  " + strSec;
    }

    @Nullable
    public static String formatHms(int seconds) {
        // Negative input is clamped to 0, giving "00:00:00", so every input yields a string. 45296
        // gives "12:34:56", and hours past 99 widen the field, so 360000 gives "100:00:00".
        if (seconds < 0){
            seconds = 0;
        }
        int mHour = seconds / 3600;
        int mMin = (seconds % 3600) / 60;
        int mSec = seconds % 60;

        String strHour;
        if (mHour < 10) {
            strHour = "0" + String.valueOf(mHour);
        } else {
            strHour = String.valueOf(mHour);
        }
        String strMin;
        if (mMin < 10) {
            strMin = "0" + String.valueOf(mMin);
        } else {
            strMin = String.valueOf(mMin);
        }
        String strSec;
        if (mSec < 10) {
            strSec = "0" + String.valueOf(mSec);
        } else {
            strSec = String.valueOf(mSec);
        }
        return strHour + ":" + strMin + ":" + strSec;
    }
}
