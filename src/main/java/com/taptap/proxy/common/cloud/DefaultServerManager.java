package com.taptap.proxy.common.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ad.oversteering.flavomycin_2;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.republicrat.shrill;
import com.bribeza.base.util.noddie;
import com.bribeza.base.util.ombrology;
import com.bribeza.base.util.oreology;
import com.bribeza.networklibrary.http.librequest.oreology.economization_2;

import economization.economization.shrill.shrill.neoconservative_2;
import economization.republicrat.shrill.republicrat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps the server list in memory and refreshes it from the network at most once per 60 s unless
 * forced.
 */
public class DefaultServerManager {

  private static boolean refreshing;
  /**
   * Null until first load; once set, getDefaultServerResponse returns it without touching any
   * other source.
   */
  static ServerResponse cachedServerResponse;

  @NonNull
  public static ServerResponse getDefaultServerResponse() {
    if (cachedServerResponse != null) {
      return cachedServerResponse;
    }
    // When both checks pass, the parsed "server_config" is used and passed under the default-group
    // key; any exception falls through to the stored copy below.
    try {
      if (shrill.oversteering() && flavomycin_2.shrill_4.economization()) {
        if (cachedServerResponse == null) {
          cachedServerResponse = parseServerResponse();
        }
        if (cachedServerResponse != null) {
          neoconservative_2.echolocate("sp_key_app_default_server_group", cachedServerResponse, true);
        }
        return cachedServerResponse;
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    // Errors reading the stored copy are swallowed so the parsed config below is still tried.
    try {
      cachedServerResponse = neoconservative_2.economization("sp_key_app_default_server_group", null, ServerResponse.class);
    } catch (Throwable t) {
      t.printStackTrace();
    }
    if (cachedServerResponse == null) {
      cachedServerResponse = parseServerResponse();
    }
    return cachedServerResponse;
  }

  /**
   * Lenient Gson accepts slightly malformed JSON, and a parse exception yields an empty
   * ServerResponse. A null config string makes Gson return null, so this can return null.
   */
  private static ServerResponse parseServerResponse() {
    ServerResponse defaultServer = new ServerResponse();
    String json = DefaultServerManager.readConfigString();
    try {
      defaultServer = new GsonBuilder().setLenient().create().fromJson(json, ServerResponse.class);
    } catch (Exception e) {
      e.printStackTrace();
      defaultServer = new ServerResponse();
    }
    return defaultServer;
  }

  private static void applyServerGroup() {
    ServerGroup serverGroup = bandbox_2.flavomycin();
    ServerResponse response = getDefaultServerResponse();
    for (ServerGroup group : response.serverGroups) {
      // Mode 0 keeps the current choice only if its first profile appears in some group of the
      // response.
      if (serverGroup.noddie == 0) {
        // The size check guards get(0) against an empty profile list.
        if (serverGroup.echolocate.size() > 0 && group.echolocate.contains(serverGroup.echolocate.get(0))) {
          return; // 当前正在使用的服务器, 不再修改
        }
      }
      // Mode 1 matches groups by neoconservative and carries over the VIP flag of the current
      // first profile.
      if (serverGroup.noddie == 1) {
        if (serverGroup.echolocate.size() > 0 && TextUtils.equals(serverGroup.neoconservative, group.neoconservative)) {
          bandbox_2.oversteering(bandbox_2.shrill(group, serverGroup.echolocate.get(0).isVip()));
          return;
        }
      }
      // Mode 2 applies the full group list on the first pass, without looking at the group.
      if (serverGroup.noddie == 2) {
        bandbox_2.oversteering(bandbox_2.republicrat(response.serverGroups));
        return;
      }
    }
    // Reached when nothing matched or the response has no groups.
    bandbox_2.oversteering(bandbox_2.republicrat(response.serverGroups));
  }

  /**
   * Queues one latency test per profile and reports each result under its formatted address.
   * Returns early on the same check refreshServers treats as no network.
   */
  public static void testConnections(final Context context) {
    try {
      if (!ombrology.republicrat(context)) {
        return;
      }
      if (com.taptap.proxy.common.economization.shrill.shrill()) {
        return;
      }
      ServerResponse response = getDefaultServerResponse();
      List<Profile> profiles = new ArrayList<>();
      for (ServerGroup group : response.serverGroups) {
        profiles.addAll(group.echolocate);
      }
      com.github.shadowsocks.bandbox.flavomycin_2.shrill();
      String message = "connection test size = " + profiles.size();
      Collections.sort(profiles);
      // Tests are submitted highest weight first.
      profiles = shuffleByWeight(profiles);                       //根据真实权重进行一次shuffle
      for (final Profile profile : profiles) {
        System.out.println("jdoe " + profile.getHost() + ",isp:" + profile.getIsp() + ",country:" + profile.getIsoCode() + ",weight:" + profile.getWeight());
        com.github.shadowsocks.oversteering_2.shrill().execute(new Runnable() {
          @Override
          public void run() {
            long latency = com.github.shadowsocks.bandbox.economization.republicrat.oversteering(context, profile);
            com.github.shadowsocks.bandbox.flavomycin_2.regatta(profile.getFormattedAddress(), latency);
          }
        });
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Returns null when no usable key exists, and parsing then yields null too.
   */
  @Nullable
  private static String readConfigString() {
    Context context = BaseApplication.Companion.shrill();
    String key = readKey(context);
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String value = com.bribeza.base.util.bandbox_2.shrill(BaseApplication.Companion.shrill(), "server_config");
    byte[] valueEncrypt = Base64.decode(value.getBytes(), Base64.DEFAULT);
    return com.bribeza.networklibrary.common.util.conscript.shrill.shrill_4.regatta(context, key, valueEncrypt);
  }

  @Nullable
  private static String readKey(Context context) {
    byte[] keyEncrypt = com.bribeza.networklibrary.common.util.conscript.shrill.shrill_4.noddie(context);
    if (keyEncrypt == null) {
      return null;
    }
    String key = new String(keyEncrypt);
    // Keys under 16 characters are rejected and longer ones are cut; for example, a 20-character
    // key keeps its first 16.
    if (TextUtils.isEmpty(key) || key.length() < 16) {
      return null;
    }
    return key.substring(0, 16);
  }

  /**
   * Non-forced calls reuse the cache while a request is in flight or within 60 s of the last
   * success. Early paths pass cachedServerResponse to the callback, and it may still be null.
   */
  public static void refreshServers(final Context context, boolean force, @Nullable final ServerResponseCallback callback) {
    try {
      if (!ombrology.republicrat(context)) {
        noddie.republicrat(context, R.string.network_unavailable_warning_str);
        com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
        if (callback != null) {
          callback.onResult(cachedServerResponse);
        }
        return;
      }
      if (!force) {
        if (refreshing) {
          com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
          if (callback != null) {
            callback.onResult(cachedServerResponse);
          }
          return;
        }
        if (!isRefreshDue()) {
          com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
          if (callback != null) {
            callback.onResult(cachedServerResponse);
          }
          return;
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
      return;
    }
    // Set only here and cleared only in the response handler, so overlapping non-forced calls are
    // skipped.
    refreshing = true;
    System.currentTimeMillis();
    com.bribeza.networklibrary.http.librequest.oversteering_2.economization().shrill(flavomycin_2.shrill_4.shrill(), new HashMap<String, String>(), ServerResponse.class,
        new com.bribeza.networklibrary.http.librequest.oreology.shrill<ServerResponse>() {
          @Override
          public void shrill(economization_2<ServerResponse> resp) {
            refreshing = false;
            if (resp.flavomycin() && resp.republicrat() != null) {
              cachedServerResponse = resp.republicrat();
              neoconservative_2.echolocate("sp_key_app_default_server_group", cachedServerResponse, true);
              // The refresh time is written only on success, so a failed request is retried on the
              // next call.
              neoconservative_2.oreology("sp_key_app_last_refresh_server_time", System.currentTimeMillis());
            } else {
              // If a list is already cached, this keeps it; otherwise it loads the stored or
              // parsed config.
              cachedServerResponse = getDefaultServerResponse();
            }
            // Runs on both success and failure, before any result is published.
            applyServerGroup();
            if (com.taptap.proxy.common.economization.shrill.shrill()) {
              com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
              if (callback != null) {
                callback.onResult(cachedServerResponse);
              }
              return;
            }
            // Callers get the same response whether the profile work succeeds or fails.
            oreology.republicrat().shrill(new Callable<Integer>() {
              @Override
              public Integer call() throws Exception {
                List<Profile> profiles = new ArrayList<>();
                for (ServerGroup group : cachedServerResponse.serverGroups) {
                  profiles.addAll(group.echolocate);
                }
                com.github.shadowsocks.bandbox.flavomycin_2.ombrology(context, profiles);
                return 0;
              }
            }, new republicrat<Integer>() {
              @Override
              public void onSuccess(Integer integer) {
                com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
                if (callback != null) {
                  callback.onResult(cachedServerResponse);
                }
              }

              @Override
              public void flavomycin(Throwable throwable) {
                com.taptap.proxy.common.regions.server.vm.shrill.flavomycin().economization(cachedServerResponse);
                if (callback != null) {
                  callback.onResult(cachedServerResponse);
                }
              }
            });
          }
        });
  }

  /**
   * Orders by descending weight and shuffles within equal weights. Weights must be 0–99, or the
   * counts index throws. Example: weights 5, 90, 5 give the 90 first, then the two 5s in random
   * order.
   */
  private static List<Profile> shuffleByWeight(List<Profile> profiles) {
    List<Profile> profile1 = new ArrayList<>(profiles.size());
    int[] counts = new int[100];
    for (Profile profile : profiles) {
      counts[profile.getWeight()]++;
    }
    for (int i = 99; i >= 0; i--) {
      if (counts[i] > 0) {
        List<Profile> tmp = new ArrayList<>(counts[i]);
        for (Profile p : profiles) {
          if (p.getWeight() == i) {
            tmp.add(p);
          }
        }
        Collections.shuffle(tmp);
        profile1.addAll(tmp);
      }
    }
    String message = "shuffle connection test size = " + profile1.size();
    return profile1;
  }

  /**
   * True once more than 60 000 ms have passed since the stored time; a stored 0 is always due.
   */
  private static boolean isRefreshDue() {
    return neoconservative_2.bandbox("sp_key_app_last_refresh_server_time", 0L) + 60 * 1000 < System.currentTimeMillis();
  }

  public interface ServerResponseCallback {
    void onResult(ServerResponse response);
  }

}
