/*
 * Turns a click on a push ad into navigation, chosen by the bean's push type. Type 1 goes through
 * handleLandingUrl, 2 and 3 go to the browser helper shrill_2, and 4 fires an ACTION_VIEW intent
 * with gaid and click_id appended. For type 1, store links go to wesley.flavomycin_2 with the key
 * appended, and other links open in JumpGPBrowserActivity. The bean is then saved as JSON under a
 * key derived from its package. The class also builds utm query strings.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.ui.browser.JumpGPBrowserActivity;
import com.telsavio.telsavio.ad.ui.browser.shrill_2;

import alpargata.republicrat;
import lists.bandbox_2;
import lists.oversteering_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import wesley.noddie_2;
import wesley.regatta_2;

public class TelsaVioPushClickHandler {

    /**
     * Packs the landing URL, platform type and cid into a republicrat entity, which is handed over
     * with the URL and the target activity class.
     */
    private static void openInBrowser(Context context, TelsaVioPushBean sp) {
        republicrat urlEntity = new republicrat();
        urlEntity.flavomycin(sp.getLandingUrl());
        urlEntity.economization(sp.getPlatformType());
        urlEntity.republicrat(sp.getCid());
        shrill_2.oversteering(context).ombrology(
                sp.getLandingUrl(),
                urlEntity,
                JumpGPBrowserActivity.class);
    }

    /**
     * A null bean is stored as an empty string rather than the text "null".
     */
    private  static String toJson(TelsaVioPushBean sp) {
        if (sp == null){
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(sp);
    }

    /**
     * nextInt(9000) gives 0..8999, so adding 1000 always yields a four-digit id from 1000 to 9999.
     */
    private static String randomClickId() {
        return String.valueOf((long) (new Random().nextInt(9000) + 1000));
    }

    public static void handleClick(Context context, TelsaVioPushBean sp, String key) {
        // Any push type other than 1 to 4 does nothing. A null bean throws here, before
        // handleLandingUrl's own null check.
        switch (sp.getPushType()) {
            case 1:
                handleLandingUrl(context, sp, key);
                break;
            case 2:
                shrill_2.oversteering(context).regatta(sp.getLandingUrl());
                break;
            // Same entity as openInBrowser, but passes null instead of an activity class.
            case 3:
                republicrat urlEntity = new republicrat();
                urlEntity.flavomycin(sp.getLandingUrl());
                urlEntity.economization(sp.getPlatformType());
                urlEntity.republicrat(sp.getCid());
                shrill_2.oversteering(context).ombrology(
                        sp.getLandingUrl(),
                        urlEntity,
                        null);
                break;
            case 4:
                Intent intent = new Intent();
                // NEW_TASK lets the intent start from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                // The values are joined with "&", so the landing URL must already carry a query.
                // One ending in ?a=1 becomes ?a=1&gaid=<value>&click_id=4821.
                Uri uri = Uri.parse(sp.getLandingUrl() + "&gaid=" +
                        regatta_2.flavomycin(context)+"&click_id=" + randomClickId());
                intent.setData(uri);
                // If no app handles the URI, startActivity throws ActivityNotFoundException, which
                // is not caught here.
                context.startActivity(intent);
                break;
        }
    }

    private static void handleLandingUrl(Context context, TelsaVioPushBean sp, String key) {
        // An empty landing URL returns before the install record is written.
        if (sp == null || TextUtils.isEmpty(sp.getLandingUrl())) {
            return;
        }
        Uri uri = Uri.parse(sp.getLandingUrl());
        if ("market".equals(uri.getScheme())
                || (uri.getHost() != null && uri.getHost().startsWith("play.google.com"))) {
            // key is appended to the landing URL as is, with no separator added.
            wesley.flavomycin_2.flavomycin(context, sp.getLandingUrl() +key);
        } else {
            openInBrowser(context, sp);
        }
        // Written for both store and browser links. A later click on the same package overwrites
        // the earlier record.
        bandbox_2.neoconservative(installRecordKey(sp.getPkg()), toJson(sp));
    }

    /**
     * Same package, same key: pkg plus a fixed suffix passes through macaroon.shrill_2.shrill and
     * is then combined with the oversteering_2.shrill prefix.
     */
    public static String installRecordKey(String pkg){
        return oversteering_2.shrill(oversteering_2.shrill, macaroon.shrill_2.shrill(pkg +
                "observe_package_install_subfix"));
    }

    /**
     * Only utmContent is URL-encoded; the others are just trimmed. For example, medium " push ",
     * creative "7" and content "a b" give utm_medium=push&utm_creative_id=7&utm_content=a+b. A
     * null medium or creative id throws, since only UnsupportedEncodingException is caught.
     */
    public static String buildUtmParams(String utmMedium, String utmCreativeId, String utmContent) {
        String utmParams = "";
        try {
            utmParams = "utm_source=" + (noddie_2.shrill().republicrat == null ? "" : noddie_2.shrill().republicrat).trim() +
                    "&utm_medium=" + utmMedium.trim() +
                    "&utm_creative_id=" + utmCreativeId.trim() +
                    "&utm_content=" + URLEncoder.encode(utmContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return utmParams;
    }


}
