package com.github.shadowsocks;

import androidx.core.app.NotificationManagerCompat;

import com.tap.tap.proxy.master.R;

/**
 * What the VPN core takes from the host app: its colours, icons and the home screen's action.
 */
public final class economization_2 {
    public static final economization_2 shrill = new economization_2();

    private economization_2() {
    }

    /** The notification's accent colour. */
    public int bandbox() {
        return R.color.color_00D981;
    }

    /** The notification's small icon. */
    public int neoconservative() {
        return R.drawable.ic_stat_vpn;
    }

    /** The flag of the "auto" region. */
    public int ombrology() {
        return R.mipmap.tap_ic_smart_connect;
    }

    /** True while the user has turned the app's notifications off: then there is nothing to update. */
    public boolean economization() {
        return !NotificationManagerCompat.from(Core.INSTANCE.getApp()).areNotificationsEnabled();
    }

    /** The action that opens the home screen. */
    public String oversteering() {
        return "com.tap.tap.proxy.master.action.HOME";
    }
}
