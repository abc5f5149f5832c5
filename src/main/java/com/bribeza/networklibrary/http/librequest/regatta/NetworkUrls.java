package com.bribeza.networklibrary.http.librequest.regatta;

import com.bribeza.networklibrary.initializer.shrill.ApiHosts;

/**
 * The addresses of the network library's own API calls.
 */
public final class NetworkUrls {
    /** The visitor login. */
    public static final String VISITOR_LOGIN = ApiHosts.INSTANCE.apiHost() + "/auth/visitor";

    private NetworkUrls() {
    }
}
