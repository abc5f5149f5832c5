/*
 * Process-wide singleton holding the push ad list and per-key show and click data stored through
 * bandbox_2. Keys are built from oversteering_2.shrill plus adType_cid and a suffix. canShow
 * combines the last-show interval with the show and click counts, and recordShow writes the
 * last-show time. getPushBeans returns the in-memory list when it is non-empty and otherwise falls
 * back to a stored local config. init runs its body at most once per process.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

import courser.flavomycin_2;
import lists.bandbox_2;
import lists.oversteering_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelsaVioPushCache {

    /**
     * Set on the first init and never reset, so later init calls return at once.
     */
    private boolean initialized;

    /**
     * getPushBeans hands out this reference directly, so callers that remove entries change the
     * cache itself.
     */
    private List<TelsaVioPushBean> pushBeans = Collections.synchronizedList(new ArrayList<TelsaVioPushBean>());

    private List<Object> objects = Collections.synchronizedList(new ArrayList<>());

    private flavomycin_2 config;


    private void saveLastShowTime(String keyPrefix){
        bandbox_2.neoconservative(oversteering_2.shrill + keyPrefix + "_last_show_time", System.currentTimeMillis());
    }


    private int getClickCount(String keyPrefix){
        return bandbox_2.flavomycin(oversteering_2.shrill + keyPrefix + "_click_count", 0);
    }

    private void checkPrefix(String keyPrefix){
        String prefix = oversteering_2.shrill;
    }

    /**
     * The Holder class creates INSTANCE on first use, through class loading.
     */
    public static synchronized TelsaVioPushCache getInstance() {
        return TelsaVioPushCache.Holder.INSTANCE;
    }

    /**
     * Fails if any one check fails. With interval 0, showCap 1 and clickCap 1, a key with no
     * recorded show or click passes. Once its show count or click count reaches 1, it is refused.
     */
    public boolean canShow(int adType, String cid, double intervalMinutes, int showCap,
                           int clickCap){
        String keyPrefix = buildKey(adType, cid);
        if (!isIntervalPassed(keyPrefix, intervalMinutes)
                || getShowCount(keyPrefix) >= showCap
                || getClickCount(keyPrefix) >= clickCap){
            return false;
        }
        return true;
    }

    public void resetPrefix(String keyPrefix){
        String prefix = oversteering_2.shrill;
    }

    public int getShowCount(String keyPrefix){
        return  bandbox_2.flavomycin(oversteering_2.shrill + keyPrefix + "_show_count", 0);
    }

    /**
     * lastShowTime defaults to 0, so a key never shown passes any realistic interval. 1.5 minutes
     * becomes 90000 ms, and the gap must be strictly larger.
     */
    public boolean isIntervalPassed(String keyPrefix, double intervalMinutes){
        long lastShowTime = bandbox_2.economization(oversteering_2.shrill + keyPrefix +
                "_last_show_time", 0L);
        return System.currentTimeMillis() - lastShowTime > (long) (intervalMinutes * 60000.0);
    }

    /**
     * Not synchronized, and the flag is set before the rest of the body runs.
     */
    public void init(final Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Map<String, String> params = new HashMap<>();
        params.put("count", "10");
    }



    public void setConfig(flavomycin_2 config) {
        this.config = config;
    }

    public List<TelsaVioPushBean> getPushBeans(Context context) {
        // A non-empty in-memory list is returned as is, without reading the stored config again.
        if(pushBeans != null && pushBeans.size() > 0) return pushBeans;
        init(context);
        burry.bandbox_2 localConfig = bandbox_2.republicrat("file_key_telsavio_push_local_config",null, burry.bandbox_2.class);
        // The stored config replaces the list only when its shrill list is non-empty; otherwise
        // the current, possibly empty, list is returned.
        if (localConfig != null && localConfig.shrill != null && localConfig.shrill.size() > 0) {
            pushBeans = localConfig.shrill;
        }
        return pushBeans;
    }

    /**
     * For example, adType 3 and cid "a1" give "3_a1".
     */
    public String buildKey(int adType, String cid){
        return adType + "_" + cid;
    }

    /**
     * Stamps the current time that isIntervalPassed compares against.
     */
    public void recordShow(String keyPrefix){
        saveLastShowTime(keyPrefix);
        checkPrefix(keyPrefix);
    }

    public flavomycin_2 getConfig(){
        return config;
    }

    private TelsaVioPushCache() {
    }

    private static class Holder {
        private static final TelsaVioPushCache INSTANCE = new TelsaVioPushCache();
    }

}
