package com.taptap.proxy.common.more.share;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/**
 * One app the invite can be shared through.
 */
public class ShareChannel {
    private final ComponentName component;
    private final Drawable icon;
    private final CharSequence label;

    public ShareChannel(ComponentName component, Drawable icon, CharSequence label) {
        this.component = component;
        this.icon = icon;
        this.label = label;
    }

    public ComponentName getComponent() {
        return component;
    }

    /** The app's icon. */
    public Drawable getIcon() {
        return icon;
    }

    /** The app's name. */
    public CharSequence getLabel() {
        return label;
    }
}
