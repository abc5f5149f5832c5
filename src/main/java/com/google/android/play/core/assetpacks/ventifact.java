/*
 * Holds one nullable PendingIntent, which each shrill call replaces. ymha and teddy share it
 * through pendingIntentHolderProvider.
 */
package com.google.android.play.core.assetpacks;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

final class ventifact {
    @Nullable
    private PendingIntent pendingIntent;

    final void shrill(@Nullable PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
