/*
 * Packs a call to microampere.noddie with a fixed name, index and offset into an encystment
 * object. a() makes that call and returns null.
 */
package com.google.android.play.core.assetpacks;

final class zoometric implements encystment {
    private final microampere target;
    private final String name;
    private final int index;
    private final long offset;

    zoometric(microampere target, String name, int index, long offset) {
        this.target = target;
        this.name = name;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object a() {
        this.target.noddie(this.name, this.index, this.offset);
        return null;
    }
}
