package com.taptap.proxy.common.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app, as the per-app proxy list shows it.
 */
public class AppInfo {
    public int uid;
    public String packageName;
    public CharSequence appName;
    public Drawable icon;
    /** Whether the app goes through the VPN. */
    public boolean selected = true;
}
