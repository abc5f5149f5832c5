/*
 * Keeps one process-wide cloud config, loaded lazily by getCloudConfig and refreshed over HTTP by
 * requestCloudConfig. A refresh runs only when the delay given by the loaded config itself has
 * passed since the stored update time. Listeners added with registerListener get the current
 * config at once and then every successful refresh. Each fetched config is written back to
 * preferences with its fetch time. The updating flag blocks overlapping requests and is cleared
 * only in the response callback.
 */
package com.taptap.proxy.common.cloud;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import androidx.annotation.NonNull;

import com.taptap.proxy.common.bean.CloudConfigResponse;
import com.taptap.proxy.common.flavomycin.ApiUrls;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.util.DeviceInfo;
import com.bribeza.networklibrary.http.librequest.HttpRequestManager;
import com.bribeza.networklibrary.http.librequest.callback.DataCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudConfigManager {

  /**
   * Created on the first registration; null means no listener, and both notifyListeners and
   * unregisterListener accept that.
   */
  private List<DataCallback<CloudConfigResponse>> listeners = null;
  private CloudConfigResponse cloudConfig;
  private AppBusinessConfigResp appBusinessConfig;

  private CloudConfigManager() {
  }

  public static CloudConfigManager getInstance() {
    return CloudConfigManager.Holder.INSTANCE;
  }

  private boolean initialized = false;

  /**
   * Only non-null data is passed on, and listeners are called in the order they were added.
   */
  private void notifyListeners(@NonNull ResponseResult<CloudConfigResponse> resp) {
    if (listeners != null && resp.getData() != null) {
      for (DataCallback<CloudConfigResponse> listener : listeners) {
        listener.onResult(resp.getData());
      }
    }
  }

  /**
   * The delay comes from getCloudConfig, so this also loads the config. A missing stored time
   * counts as 0. Example: stored 1,000,000 ms, delay 3,600,000, now 4,700,000 gives a gap of
   * 3,700,000, which is larger than the delay, so the refresh is due.
   */
  private boolean isUpdateDue() {
    return System.currentTimeMillis() - PreferenceUtil.getLong("file_key_cloud_app_cloud_update_time", 0L) > getCloudConfig().getCloudUpdateDelayMs();
  }

  private boolean updating;

  public void requestCloudConfig(final Context context) {
    if (!isUpdateDue()) {
      return;
    }
    if (updating) {
      return;
    }
    // Set before the request is sent; if the callback never runs, every later call returns early.
    updating = true;
    Map<String, String> params = new HashMap<>();
    // isUpdateDue has already loaded cloudConfig through getCloudConfig, so the flag read here is
    // that of the loaded config.
    if (cloudConfig != null && cloudConfig.isProbability()) {
      params.put("did", DeviceInfo.deviceId(context));
      User user = BaseAuthManager.Companion.getUser();
      if (user != null) {
        params.put("uid", user.getUid());
      }
    }
    System.currentTimeMillis();
    HttpRequestManager.getInstance().get(ApiUrls.cloudConfigUrl, params, CloudConfigResponse.class, new ResponseCallback<CloudConfigResponse>() {
      @Override
      public void onResponse(@NonNull ResponseResult<CloudConfigResponse> resp) {
        updating = false;
        // Listeners run before the field is replaced, so a listener that calls getCloudConfig
        // still sees the previous config.
        if (resp.isSuccess() && resp.getData() != null) {
          notifyListeners(resp);
          PreferenceUtil.put("file_key_cloud_app_cloud_config", resp.getData());
          PreferenceUtil.put("file_key_cloud_app_cloud_update_time", System.currentTimeMillis());
          cloudConfig = resp.getData();
        }
      }
    });
  }

  /**
   * The field is private and set only here, so after the first call the same instance is returned
   * for the life of the process.
   */
  public AppBusinessConfigResp getAppBusinessConfig() {
    if (appBusinessConfig != null) {
      return appBusinessConfig;
    }
    appBusinessConfig = PreferenceUtil.getObject("file_key_cloud_app_business_config", null, AppBusinessConfigResp.class);
    if (appBusinessConfig == null) {
      appBusinessConfig = new AppBusinessConfigResp();
    }
    return appBusinessConfig;
  }

  public void unregisterListener(DataCallback<CloudConfigResponse> listener) {
    if (listeners == null) {
      return;
    }
    listeners.remove(listener);
  }

  /**
   * Order: memory, then (when oversteering() is true) the parsed default, then
   * the stored copy, then that default again, then an empty instance.
   */
  @NonNull
  public CloudConfigResponse getCloudConfig() {
    if (cloudConfig != null) {
      return cloudConfig;
    }
    try {
      if (com.bribeza.base.republicrat.shrill.oversteering()) {
        new com.taptap.proxy.common.bean.DefaultCloudConfig();
        cloudConfig = GsonUtils.fromJson("", CloudConfigResponse.class);
        if (cloudConfig != null) {
          PreferenceUtil.put("file_key_cloud_app_cloud_config", cloudConfig);
          return cloudConfig;
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    try {
      cloudConfig = PreferenceUtil.getObject("file_key_cloud_app_cloud_config", null, CloudConfigResponse.class);
    } catch (Throwable t) {
      t.printStackTrace();
    }
    if (cloudConfig == null) {
      new com.taptap.proxy.common.bean.DefaultCloudConfig();
      cloudConfig = GsonUtils.fromJson("", CloudConfigResponse.class);
    }
    if (cloudConfig == null) {
      cloudConfig = new CloudConfigResponse();
    }
    return cloudConfig;
  }

  /**
   * The listener gets the current config synchronously before it is added. The list accepts
   * duplicates, so a listener added twice is notified twice per refresh, and one unregister
   * removes only one copy.
   */
  public void registerListener(@NonNull DataCallback<CloudConfigResponse> listener) {
    if (listeners == null) {
      listeners = new ArrayList<>();
    }
    listener.onResult(getCloudConfig());
    listeners.add(listener);
  }

  /**
   * The JVM initializes this class once, on first access from getInstance, so the manager is
   * created lazily.
   */
  private static class Holder {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
  }
}
