package com.bribeza.networklibrary.http.librequest.regatta;

import com.bribeza.networklibrary.initializer.shrill.shrill;

/**
 * The addresses of the network library's own API calls.
 */
public final class republicrat {
    /** The visitor login. */
    public static final String echolocate = shrill.shrill_4.republicrat() + "/auth/visitor";

    private republicrat() {
    }
}
