package com.bribeza.networklibrary.common.util.conscript;

import android.content.Context;

/**
 * The key and decoder of the bundled server list. No key is shipped with this app, so there is
 * nothing to decode and the bundled fallback yields nothing.
 */
public final class shrill {
    public static final shrill shrill_4 = new shrill();

    private shrill() {
    }

    /** The key, or null: none is shipped. */
    public byte[] noddie(Context context) {
        return null;
    }

    /** Without a shipped key nothing can be decoded. */
    public String regatta(Context context, String key, byte[] data) {
        return null;
    }
}
