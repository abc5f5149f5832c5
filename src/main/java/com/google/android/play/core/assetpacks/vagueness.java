/*
 * Stores a demersal through republicrat. shrill passes that demersal and demersal.class to the
 * internal ombrology helper, then builds a ymha from it.
 */
package com.google.android.play.core.assetpacks;

public final class vagueness {
    private demersal demersal;

    vagueness(byte[] marker) {
    }

    public final void republicrat(demersal demersal) {
        this.demersal = demersal;
    }

    public final flavomycin_2 shrill() {
        com.google.android.play.core.internal.vagueness.ombrology(this.demersal, demersal.class);
        return new ymha(this.demersal);
    }
}
