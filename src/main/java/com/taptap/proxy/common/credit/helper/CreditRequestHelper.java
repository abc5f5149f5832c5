/*
 * Sends two time requests as GET calls that carry the user's uid: a free-time box and a rewarded
 * video. Each answer goes to the matching CreditManager handler, which passes it to the newest
 * registered listener. A box answer also updates when the next box opens.
 */
package com.taptap.proxy.common.credit.helper;

import android.content.Context;

import com.taptap.proxy.common.flavomycin.ApiUrls;
import com.taptap.proxy.common.gottime.server.BoxCreditBean;
import com.taptap.proxy.common.gottime.server.VideoCreditBean;
import com.taptap.proxy.common.manager.CreditManager;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.networklibrary.http.librequest.HttpRequestManager;

import java.util.Collections;
import java.util.Map;

/** Asks the server for VPN time for this user; the answers go to CreditManager. */
public class CreditRequestHelper {

    /** A free-time box. */
    public static void requestCredit(Context context) {
        HttpRequestManager.getInstance().get(ApiUrls.creditBoxUrl, user(), BoxCreditBean.class,
                CreditManager.getInstance()::onBoxCredit);
    }

    /** Time for a watched rewarded video. */
    public static void requestVideoCredit(Context context) {
        HttpRequestManager.getInstance().get(ApiUrls.creditVideoUrl, user(), VideoCreditBean.class,
                CreditManager.getInstance()::onVideoCredit);
    }

    private static Map<String, String> user() {
        User user = BaseAuthManager.Companion.getUser();
        // With no signed-in user the uid parameter is still sent, as an empty string, so the
        // request goes out either way; singletonMap gives an immutable one-entry map.
        return Collections.singletonMap("uid", user == null ? "" : user.getUid());
    }
}
