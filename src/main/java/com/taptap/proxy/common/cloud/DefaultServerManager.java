/*
 * Supplies the proxy server list. getDefaultServerResponse caches it in a static field, loading it
 * from preferences or from an encrypted asset decrypted through readConfigString and readKey.
 * refreshServers fetches a new list over HTTP at most once a minute unless forced, stores it and
 * re-points the last selected group through applyServerGroup. It then measures latencies in the
 * background before notifying RegionsRepository and the optional callback. testConnections pings
 * every profile after ordering them by weight, and all these paths share refreshing and
 * cachedServerResponse.
 */
package com.taptap.proxy.common.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ad.oversteering.UserLimitHandler;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.republicrat.shrill;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribeza.base.util.AppExecutors;
import com.bribeza.networklibrary.http.librequest.HttpRequestManager;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;
import com.taptap.proxy.common.regions.server.vm.RegionsRepository;
import com.github.shadowsocks.PingExecutors;
import com.lzh.easythread.AsyncCallback;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class DefaultServerManager {

  /**
   * Set just before the HTTP request and cleared in its callback; it is checked only when a
   * refresh is not forced.
   */
  private static boolean refreshing;
  /**
   * Stays null until getDefaultServerResponse or a refresh fills it, so the early-return paths of
   * refreshServers can report null.
   */
  static ServerResponse cachedServerResponse;

  @NonNull
  public static ServerResponse getDefaultServerResponse() {
    if (cachedServerResponse != null) {
      return cachedServerResponse;
    }
    try {
      // When both checks pass, the asset list is used even if preferences hold a copy, and it
      // overwrites that stored copy.
      if (shrill.oversteering() && UserLimitHandler.INSTANCE.isLimited()) {
        if (cachedServerResponse == null) {
          cachedServerResponse = parseServerResponse();
        }
        if (cachedServerResponse != null) {
          PreferenceUtil.put("sp_key_app_default_server_group", cachedServerResponse);
        }
        return cachedServerResponse;
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    // A failed preference read is printed and the code falls back to parsing the asset.
    try {
      cachedServerResponse = PreferenceUtil.getObject("sp_key_app_default_server_group", null, ServerResponse.class);
    } catch (Throwable t) {
      t.printStackTrace();
    }
    if (cachedServerResponse == null) {
      cachedServerResponse = parseServerResponse();
    }
    return cachedServerResponse;
  }

  /**
   * Lenient Gson accepts slightly malformed JSON. A parse exception, or a null config string
   * (Gson then returns null), yields an empty ServerResponse, so this never returns null.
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
    return defaultServer != null ? defaultServer : new ServerResponse();
  }

  /**
   * Walks the groups in order. In mode 0 the selection is kept if any group holds its first
   * profile. In mode 2 a smart-connect group over all groups is saved on the first pass. Any other
   * mode, no match, or an empty group list reaches the final save, which gives the same
   * smart-connect group.
   */
  private static void applyServerGroup() {
    ServerGroup serverGroup = ServerGroupHelper.getLastSelectedServerGroup();
    ServerResponse response = getDefaultServerResponse();
    for (ServerGroup group : response.serverGroups) {
      if (serverGroup.mode == 0) {
        if (serverGroup.profiles.size() > 0 && group.profiles.contains(serverGroup.profiles.get(0))) {
          return; // 当前正在使用的服务器, 不再修改
        }
      }
      // Mode 1 matches groups by groupId and carries over the VIP flag of the current
      // first profile.
      if (serverGroup.mode == 1) {
        if (serverGroup.profiles.size() > 0 && TextUtils.equals(serverGroup.groupId, group.groupId)) {
          ServerGroupHelper.saveLastSelectedServerGroup(ServerGroupHelper.createSmartConnectSubGroup(group, serverGroup.profiles.get(0).isVip()));
          return;
        }
      }
      if (serverGroup.mode == 2) {
        ServerGroupHelper.saveLastSelectedServerGroup(ServerGroupHelper.createSmartConnectGroup(response.serverGroups));
        return;
      }
    }
    ServerGroupHelper.saveLastSelectedServerGroup(ServerGroupHelper.createSmartConnectGroup(response.serverGroups));
  }

  /**
   * Returns without pinging when offline or while the VPN reports connected. Latencies are cleared
   * first, and the pings run as separate tasks that finish after this method returns.
   */
  public static void testConnections(final Context context) {
    try {
      if (!NetworkUtils.isConnected()) {
        return;
      }
      if (com.taptap.proxy.common.vpn.VpnState.isConnected()) {
        return;
      }
      ServerResponse response = getDefaultServerResponse();
      List<Profile> profiles = new ArrayList<>();
      for (ServerGroup group : response.serverGroups) {
        profiles.addAll(group.profiles);
      }
      com.github.shadowsocks.bandbox.ServerLatencies.clear();
      // shuffleByWeight rebuilds the list weight by weight and shuffles each bucket, so the sorted
      // order does not survive within a weight.
      Collections.sort(profiles);
      profiles = shuffleByWeight(profiles);                       //根据真实权重进行一次shuffle
      for (final Profile profile : profiles) {
        System.out.println("jdoe " + profile.getHost() + ",isp:" + profile.getIsp() + ",country:" + profile.getIsoCode() + ",weight:" + profile.getWeight());
        // Results are keyed by formatted address, so two profiles with the same address overwrite
        // each other's latency.
        PingExecutors.getCoreExecutor().execute(new Runnable() {
          @Override
          public void run() {
            long latency = com.github.shadowsocks.bandbox.economization.TcpPing.ping(context, profile);
            com.github.shadowsocks.bandbox.ServerLatencies.put(profile.getFormattedAddress(), latency);
          }
        });
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Nullable
  private static String readConfigString() {
    Context context = BaseApplication.Companion.getInstance();
    String key = readKey(context);
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String value = ResourceUtils.readAssets2String("server_config");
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
    if (TextUtils.isEmpty(key) || key.length() < 16) {
      return null;
    }
    return key.substring(0, 16);
  }

  /**
   * When offline, it shows a toast and reports the cached response without fetching. A non-forced
   * call does the same while a refresh is running or when the last refresh is under a minute old.
   * A throwable in these checks returns without reporting anything.
   */
  public static void refreshServers(final Context context, boolean force, @Nullable final ServerResponseCallback callback) {
    try {
      if (!NetworkUtils.isConnected()) {
        ToastUtils.showShort(R.string.network_unavailable_warning_str);
        RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
        if (callback != null) {
          callback.onResult(cachedServerResponse);
        }
        return;
      }
      if (!force) {
        if (refreshing) {
          RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
          if (callback != null) {
            callback.onResult(cachedServerResponse);
          }
          return;
        }
        if (!isRefreshDue()) {
          RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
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
    // Set outside the try, so it stays true if the request never calls back.
    refreshing = true;
    System.currentTimeMillis();
    HttpRequestManager.getInstance().get(UserLimitHandler.INSTANCE.getConfigUrl(), new HashMap<String, String>(), ServerResponse.class,
        new ResponseCallback<ServerResponse>() {
          @Override
          public void onResponse(@NonNull ResponseResult<ServerResponse> resp) {
            refreshing = false;
            if (resp.isSuccess() && resp.getData() != null) {
              cachedServerResponse = resp.getData();
              PreferenceUtil.put("sp_key_app_default_server_group", cachedServerResponse);
              PreferenceUtil.put("sp_key_app_last_refresh_server_time", System.currentTimeMillis());
            } else {
              // The cache is already set on this path, so getDefaultServerResponse returns it
              // unchanged and the previous list is kept.
              cachedServerResponse = getDefaultServerResponse();
            }
            // Runs after the cache is updated, because it reads the list through
            // getDefaultServerResponse, which returns that cache.
            applyServerGroup();
            // While the VPN is connected, latencies are not measured and listeners are notified at
            // once.
            if (com.taptap.proxy.common.vpn.VpnState.isConnected()) {
              RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
              if (callback != null) {
                callback.onResult(cachedServerResponse);
              }
              return;
            }
            // Success and failure both notify, so the callback fires once after the measurement
            // attempt either way.
            AppExecutors.background().async(new Callable<Integer>() {
              @Override
              public Integer call() throws Exception {
                List<Profile> profiles = new ArrayList<>();
                for (ServerGroup group : cachedServerResponse.serverGroups) {
                  profiles.addAll(group.profiles);
                }
                com.github.shadowsocks.bandbox.ServerLatencies.measureAll(context, profiles);
                return 0;
              }
            }, new AsyncCallback<Integer>() {
              @Override
              public void onSuccess(Integer integer) {
                RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
                if (callback != null) {
                  callback.onResult(cachedServerResponse);
                }
              }

              @Override
              public void onFailed(Throwable throwable) {
                RegionsRepository.getInstance().notifyResponse(cachedServerResponse);
                if (callback != null) {
                  callback.onResult(cachedServerResponse);
                }
              }
            });
          }
        });
  }

  /**
   * Counts profiles into buckets by weight, then emits them from weight 99 down to 0, shuffling
   * each bucket. Example: weights 5, 90, 5, 40 come out as 90, 40, then the two 5s in random
   * order. A weight outside 0–99 throws ArrayIndexOutOfBoundsException; testConnections catches
   * it, so no pings are scheduled after the latencies were cleared.
   */
  private static List<Profile> shuffleByWeight(List<Profile> profiles) {
    List<Profile> ordered = new ArrayList<>(profiles.size());
    int[] counts = new int[100];
    for (Profile profile : profiles) {
      counts[profile.getWeight()]++;
    }
    for (int i = 99; i >= 0; i--) {
      if (counts[i] > 0) {
        List<Profile> sameWeight = new ArrayList<>(counts[i]);
        for (Profile p : profiles) {
          if (p.getWeight() == i) {
            sameWeight.add(p);
          }
        }
        Collections.shuffle(sameWeight);
        ordered.addAll(sameWeight);
      }
    }
    return ordered;
  }

  private static boolean isRefreshDue() {
    // A refresh is due once more than 60,000 ms have passed since the stored time, and a missing
    // time counts as 0. Example: last refresh 1,000,000, now 1,060,001 is due; now 1,060,000 is
    // not.
    return PreferenceUtil.getLong("sp_key_app_last_refresh_server_time", 0L) + 60 * 1000 < System.currentTimeMillis();
  }

  /**
   * Receives the same response RegionsRepository is notified with, which can be null on the
   * early-return paths before anything has been loaded.
   */
  public interface ServerResponseCallback {
    void onResult(ServerResponse response);
  }

}
