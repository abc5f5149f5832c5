/*
 * Stand-in for the ad handler's scene ads (the ad SDK is not available): an ad scene loads at once
 * and shows nothing.
 */
package com.telsavio.handler.flavomycin;

import android.content.Context;

public final class republicrat {
    private republicrat() {
    }

    public static void cardioscope(Context context, String scene) {
    }
}
