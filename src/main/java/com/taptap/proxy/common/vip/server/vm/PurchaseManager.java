/*
 * A single lazily created instance. After a successful store purchase of "vip", it saves the paid
 * flag and posts isVip to vipLiveData. Every registered listener then receives the result, whether
 * paid or not. Listeners are kept in a copy-on-write list, so a listener may unregister while it
 * is being notified.
 */
package com.taptap.proxy.common.vip.server.vm;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.common.vip.manager.VipRewardManager;

import storage.prefs.core.util.PreferenceUtil;
import stubs.billing.StoreBilling;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Buys VIP through the store and is the one place that says whether the user is VIP: paid, or
 * inside a video reward's time.
 */
public class PurchaseManager {
  private static final String KEY_PAID = "sp_key_vip_paid";
  private final MutableLiveData<Boolean> vipLiveData = new MutableLiveData<>();

  private List<Listener> listeners = new CopyOnWriteArrayList<>();

  private static class InstanceHolder {
    private static final PurchaseManager INSTANCE = new PurchaseManager();
  }

  public static PurchaseManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private PurchaseManager() {
  }

  public boolean isVip() {
    return PreferenceUtil.getBoolean(KEY_PAID, false) || VipRewardManager.isRewardActive();
  }

  public LiveData<Boolean> getVipLiveData() {
    // The value is seeded on first read with setValue, which LiveData only allows on the main
    // thread. Later changes arrive through onVipChanged, whose postValue works from any thread.
    if (vipLiveData.getValue() == null) {
      vipLiveData.setValue(isVip());
    }
    return vipLiveData;
  }

  public void onVipChanged() {
    vipLiveData.postValue(isVip());
  }

  public void purchase(Activity activity) {
    StoreBilling.purchase(activity, "vip", paid -> {
      if (paid) {
        PreferenceUtil.put(KEY_PAID, true);
        onVipChanged();
      }
      for (Listener listener : listeners) {
        listener.onPurchaseResult(paid);
      }
    });
  }

  public void register(Listener listener) {
    listeners.add(listener);
  }

  public void unregister(Listener listener) {
    listeners.remove(listener);
  }

  public interface Listener {
    void onPurchaseResult(boolean paid);
  }
}
