package com.taptap.proxy;

/**
 * Whether the connect time's countdown has run out.
 */
public final class agonisingly {
    public static boolean ombrology;

    private agonisingly() {
    }
}
