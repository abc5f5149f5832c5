/*
 * Connects the RestTimer singleton to the home UI. The constructor registers a listener that posts
 * each state pair into LiveData, and onCleared removes it so the singleton stops calling into a
 * cleared view model.
 */
package com.taptap.proxy;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.vip.RestTimer;

public class HomeViewModel extends AndroidViewModel {

    private RestTimer.Listener restTimerListener = new RestTimer.Listener() {
        @Override
        public void onStateChanged(Pair<Integer, Long> state) {
            // postValue may be called from any thread. Observers get the latest value on the main
            // thread, and posts made in quick succession may collapse into one.
            HomeViewModel.this.getConnectLiveData().postValue(state);
        }
    };

    private MutableLiveData<Pair<Integer, Long>> mConnectLiveData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        RestTimer.getInstance().addListener(restTimerListener);
    }

    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return mConnectLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        RestTimer.getInstance().removeListener(restTimerListener);
    }
}
