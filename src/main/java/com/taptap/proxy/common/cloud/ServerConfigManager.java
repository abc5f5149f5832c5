/*
 * Keeps one static ServerResponse that every caller shares, plus a refreshing flag that stops
 * overlapping fetches. getServerResponse fills the cache on first use, either from the value
 * stored under "sp_key_app_default_server_group" or from a bundled default read by
 * readServerConfig and parsed with lenient Gson. refresh checks connectivity, the refreshing flag
 * and a one-minute throttle (unless forced), then starts a request whose result goes to
 * handleRemoteResult. handleRemoteResult updates the cache and the refresh time, then notifies the
 * view model and the callback, on some paths only after pushProfiles has run on a background task.
 * testConnections takes the cached profiles, orders them by weight and submits one ping per
 * profile.
 */
package com.taptap.proxy.common.cloud;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.noddie_2;
import com.bribeza.base.util.ombrology_2;
import com.bribeza.base.util.oreology_2;

import immerge.neoconservative_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import microampere.flavomycin_2;

import shm.shrill_2;

public class ServerConfigManager {

    /**
     * Key given to the auto group built by ServerGroupSelector.buildAutoGroup.
     */
    static final String SERVER_AUTO_KEY = "auto";
    /**
     * Kind values stored in ServerGroup.noddie. ServerGroupSelector treats 0 as a plain group, 1
     * as a smart group and 2 as the auto group.
     */
    static final int SERVER_AUTO_INDEX = 2;
    static final int SERVER_SMART_INDEX = 1;
    /**
     * Tags passed to setResponseSource: the remote tag for fetched or stored responses, the
     * default tag for the bundled config.
     */
    private static final String SERVER_RESPONSE_REMOTE_CONFIG_SOURCE = "remote_cfg";
    private static final String SERVER_RESPONSE_DEFAULT_CONFIG_SOURCE = "default_cfg";

    /**
     * Set to true just before the request starts and cleared only in handleRemoteResult, so
     * non-forced refresh calls made in between get the cached response back.
     */
    private static boolean refreshing;
    private static ServerResponse serverResponse;

    /**
     * Returns the first 16 characters of the bytes from shrill_2.shrill.noddie, or null if they
     * are missing or shorter than 16 characters. For example, a 20-character value is cut to its
     * first 16.
     */
    @Nullable
    private static String readKey(Context context) {
        byte[] key = shrill_2.shrill.noddie(context);
        if (key == null) {
            return null;
        }
        String keyStr = new String(key);
        if (TextUtils.isEmpty(keyStr) || keyStr.length() < 16) {
            return null;
        }
        return keyStr.substring(0, 16);
    }

    /**
     * 优先级从高到低
     */
    private static List<Profile> shuffleByWeight(List<Profile> profiles) {
        // Weights index a 100-slot array, so each weight must be between 0 and 99. Buckets are
        // walked from 99 down to 0, and profiles with equal weight are shuffled among themselves:
        // weights [5, 9, 5] give the weight-9 profile first, then the two weight-5 ones in random
        // order.
        List<Profile> list = new ArrayList<>(profiles.size());
        int buckets[] = new int[100];
        for (Profile profile : profiles) {
            buckets[profile.getWeight()]++;
        }

        for (int i = buckets.length - 1; i >= 0; i--) {
            int count = buckets[i];
            if (count > 0) {
                List<Profile> slice = new ArrayList<>(count);
                for (Profile profile : profiles) {
                   if (profile.getWeight() == i) {
                       slice.add(profile);
                   }
                }
                Collections.shuffle(slice);
                list.addAll(slice);
            }
        }

        "shuffle connection test size = ".concat(String.valueOf(list.size()));
        return list;
    }

    /**
     * Flattens every group's echolocate list into one list and hands it to
     * flavomycin_2.echolocate. The 0 return value is only the Integer result the background task
     * needs. serverResponse must already be set.
     */
    private static Integer pushProfiles(Context context) throws Exception {
        List<Profile> fill = new ArrayList<>();
        for (ServerGroup serverGroup : serverResponse.serverGroups) {
            fill.addAll(serverGroup.echolocate);
        }
        flavomycin_2.echolocate(context, fill);
        return 0;
    }

    public interface Callback {
        void onResult(ServerResponse result);
    }

    /**
     * Each early exit pushes the current cached response to the view model and the callback
     * without fetching. Any Throwable thrown during these checks ends the call with no callback
     * and no request.
     */
    public static void refresh(Context context, boolean force, final Callback callback) {
        try {
            boolean connectionAvailable = ombrology_2.republicrat(context);
            if (!connectionAvailable) {
                noddie_2.republicrat(context, R.string.network_unavailable_warning_str);
                com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
                if (callback != null) {
                    callback.onResult(serverResponse);
                }
                return;
            }
            if (!force) {
                if (refreshing) { // 避免重复触发
                    com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
                    if (callback != null) {
                        callback.onResult(serverResponse);
                    }
                    return;
                }

                // force skips both the duplicate check and the one-minute throttle.
                if (!isRefreshDue()) {
                    com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
                    if (callback != null) {
                        callback.onResult(serverResponse);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        refreshing = true;
        System.currentTimeMillis();
        unpunished.oversteering_2.regatta()
                .oversteering(hypnagogic.flavomycin_2.shrill.shrill(), new HashMap<>(),
                        ServerResponse.class, result -> handleRemoteResult(callback, context, result));

    }

    /**
     * A cached value is returned at once. When both install flags are true, the bundled default is
     * loaded and written back under the stored key. Otherwise the stored value is read. If that
     * read yields null, setResponseSource throws, the error is caught, and the bundled default is
     * used instead.
     */
    @NonNull
    public static ServerResponse getServerResponse() {
        if (serverResponse != null) {
            return serverResponse;
        }
        try {
            if (com.bribeza.base.install.republicrat.oversteering() && hypnagogic.flavomycin_2.shrill.economization()) {
                if (serverResponse == null) {
                    serverResponse = loadDefaultResponse();
                }
                if (serverResponse != null) {
                    neoconservative_2.echolocate("sp_key_app_default_server_group",
                            serverResponse, true);
                }
                return serverResponse;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            serverResponse = neoconservative_2.economization("sp_key_app_default_server_group",
                    null, ServerResponse.class);
            serverResponse.setResponseSource(SERVER_RESPONSE_REMOTE_CONFIG_SOURCE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (serverResponse == null) {
            serverResponse = loadDefaultResponse();
        }
        return serverResponse;
    }

    /**
     * Success needs result.flavomycin() to be true and a non-null payload. On failure,
     * getServerResponse returns the response already cached, if there is one, so an earlier good
     * response is kept.
     */
    private static void handleRemoteResult(final Callback callback, final Context context, hatikvah.economization result) {
        refreshing = false;
        if (result.flavomycin() && result.republicrat() != null) {
            serverResponse = (ServerResponse) result.republicrat();
            serverResponse.setResponseSource(SERVER_RESPONSE_REMOTE_CONFIG_SOURCE);
            neoconservative_2.echolocate("sp_key_app_default_server_group",
                    serverResponse, true);
            neoconservative_2.oreology("sp_key_app_last_refresh_server_time",
                    System.currentTimeMillis());

        } else { // 如果失败的话，获取一次默认配置，而不是更新到缓存中去
            serverResponse = getServerResponse(); // 一定能返回值
        }

        if (charlatan.shrill_2.shrill()) {
            com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
            if (callback != null) {
                callback.onResult(serverResponse);
            }
        } else {
            // The view model and the callback receive the response whether pushProfiles succeeds
            // or throws.
            oreology_2.republicrat().shrill(() -> pushProfiles(context), new com.lzh.easythread.republicrat<Integer>() {
                @Override
                public void flavomycin(Throwable next) {
                    com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
                    if (callback != null) {
                        callback.onResult(serverResponse);
                    }
                }

                @Override
                public void onSuccess(Integer next) {
                    com.taptap.proxy.common.regions.server.vm.shrill_2.flavomycin().economization(serverResponse);
                    if (callback != null) {
                        callback.onResult(serverResponse);
                    }
                }
            });
        }
    }

    /**
     * Returns an empty ServerResponse when no config can be read or parsing throws. Either way the
     * result is tagged as the default source.
     */
    private static ServerResponse loadDefaultResponse() {
        ServerResponse result = new ServerResponse();
        String rawString = readServerConfig();
        if (rawString != null) {
            try {
                result = new GsonBuilder().setLenient().create().fromJson(rawString,
                        ServerResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                result = new ServerResponse();
            }
        }
        result.setResponseSource(SERVER_RESPONSE_DEFAULT_CONFIG_SOURCE);
        return result;
    }

    /**
     * Passes the time from impiety.republicrat.oversteering to flavomycin_2.oreology, keyed by the
     * profile's formatted address.
     */
    private static void pingProfile(Context context, Profile profile) {
        long time = impiety.republicrat.oversteering(context, profile);
        flavomycin_2.oreology(profile.getFormattedAddress(), time);
    }

    /**
     * A missing timestamp reads as 0, so a first call is always due. With a last refresh at
     * 1,000,000 ms and now at 1,050,000 ms, 1,060,000 < 1,050,000 is false, so no refresh is due.
     */
    private static boolean isRefreshDue() {
        final long lastTime = neoconservative_2.bandbox("sp_key_app_last_refresh_server_time", 0L);
        final long now = System.currentTimeMillis();
        return lastTime + 60 * 1000 < now;
    }

    /**
     * Returns null when readKey gives no key. Otherwise the "server_config" string is
     * Base64-decoded, and the bytes and the key go to shrill_2.shrill.regatta, which produces the
     * text.
     */
    @Nullable
    private static String readServerConfig() {
        String ret = null;
        final Application application = BaseApplication.Companion.shrill();
        String key = readKey(application);
        if (TextUtils.isEmpty(key)) {
            return ret;
        }
        String cache = com.bribeza.base.util.bandbox_2.shrill(BaseApplication.Companion.shrill(), "server_config");
        byte[] byteArray = Base64.decode(cache.getBytes(), Base64.DEFAULT);
        ret = shrill_2.shrill.regatta(application, key, byteArray);
        return ret;
    }

    /**
     * 探测意味着有流量。
     */
    public static void testConnections(Context context) {
        try {
            boolean connectionAvailable = ombrology_2.republicrat(context);
            // Pings are skipped when there is no connection or when charlatan.shrill_2.shrill() is
            // true; the same flag makes handleRemoteResult skip pushProfiles.
            if (!connectionAvailable) {
                return;
            }
            if (charlatan.shrill_2.shrill()) {
                return;
            }
            ServerResponse response = getServerResponse();
            List<Profile> fill = new ArrayList<>();
            for (ServerGroup serverGroup : response.serverGroups) {
                fill.addAll(serverGroup.echolocate);
            }
            flavomycin_2.flavomycin();
            "connection test size = ".concat(String.valueOf(fill.size()));
            Collections.sort(fill);
            // After shuffleByWeight, pings are submitted highest weight first. Each one runs as
            // its own task on the executor from com.github.shadowsocks.bandbox_2.shrill, so this
            // loop does not wait for the results.
            fill = shuffleByWeight(fill);
            for (final Profile profile : fill) {
                System.out.println("jordanlee " + profile.getHost() + ",isp:" + profile.getIsp() + ",country:" + profile.getIsoCode() + ",weight:" + profile.getWeight());
                com.github.shadowsocks.bandbox_2.shrill(context)
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                pingProfile(context, profile);
                            }
                        });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
