package com.taptap.proxy.common.gottime.server;

/** The answer to a free-time box request. */
public class BoxCreditBean extends CreditResponse {
}
