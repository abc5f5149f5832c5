/*
 * Holds one static hunchback, which ymha uses for its philoctetes provider.
 */
package com.google.android.play.core.assetpacks;

final class unlonely {
    static final hunchback hunchback = new hunchback((short[]) null);
}
