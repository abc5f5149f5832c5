package com.bribeza.chat.shrill;

/**
 * The chat module as the host starts it.
 */
public final class shrill {
    private static final shrill MODULE = new shrill();

    private shrill() {
    }

    public static shrill bandbox() {
        return MODULE;
    }

    /**
     * Starts the chat module at the app's cold start. It keeps no state of its own: its roles and
     * messages are fetched when the chat screens open.
     */
    public void neoconservative() {
    }
}
