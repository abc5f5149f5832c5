package com.github.shadowsocks;

import androidx.core.app.NotificationManagerCompat;

import com.tap.tap.proxy.master.R;

/**
 * What the VPN core takes from the host app: its colours, icons and the home screen's action.
 */
public final class HostApp {
    public static final HostApp INSTANCE = new HostApp();

    private HostApp() {
    }

    /** The notification's accent colour. */
    public int notificationColor() {
        return R.color.color_00D981;
    }

    /** The notification's small icon. */
    public int notificationIcon() {
        return R.drawable.ic_stat_vpn;
    }

    /** The flag of the "auto" region. */
    public int autoRegionFlag() {
        return R.mipmap.tap_ic_smart_connect;
    }

    /** True while the user has turned the app's notifications off: then there is nothing to update. */
    public boolean areNotificationsOff() {
        return !NotificationManagerCompat.from(Core.INSTANCE.getApp()).areNotificationsEnabled();
    }

    /** The action that opens the home screen. */
    public String homeAction() {
        return "com.tap.tap.proxy.master.action.HOME";
    }
}
