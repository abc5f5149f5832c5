package com.taptap.proxy.common.gottime.server;

/** The answer to a time request after a rewarded video. */
public class VideoCreditBean extends CreditResponse {
}
