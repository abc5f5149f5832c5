/*
 * Passes purchase requests to the PurchaseManager singleton and posts each result, true or false,
 * into this ViewModel's own LiveData for the screen to observe.
 */
package com.taptap.proxy.common.vip.server.vm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VipPurchaseViewModel  extends AndroidViewModel {

  private PurchaseManager manager;

  private PurchaseManager.Listener listener = new PurchaseManager.Listener() {
    @Override
    public void onPurchaseResult(boolean paid) {
      liveData.postValue(paid);
    }
  };

  private MutableLiveData<Boolean> liveData;

  public VipPurchaseViewModel(@NonNull Application application) {
    super(application);
    manager = PurchaseManager.getInstance();
    liveData = new MutableLiveData<>();
    // The listener is registered here and removed in onCleared, so the singleton stops calling
    // into a cleared ViewModel.
    manager.register(listener);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    manager.unregister(listener);
  }

  public void purchase(Activity activity) {
    manager.purchase(activity);
  }

  public MutableLiveData<Boolean> getLiveData() {
    return liveData;
  }
}
