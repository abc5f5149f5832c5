package com.taptap.proxy.common.vip.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VipPurchaseViewModel  extends AndroidViewModel {

  private PurchaseManager manager;

  /**
   * The same instance must be passed to unregister, which removes it by equality.
   */
  private PurchaseManager.Listener listener = new PurchaseManager.Listener() {
  };

  private MutableLiveData<?> liveData;

  public VipPurchaseViewModel(@NonNull Application application) {
    super(application);
    manager = PurchaseManager.getInstance();
    liveData = new MutableLiveData<>();
    // Registered here and removed in onCleared, so the singleton does not keep a cleared view
    // model.
    manager.register(listener);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    manager.unregister(listener);
  }

  public MutableLiveData<?> getLiveData() {
    return liveData;
  }
}
