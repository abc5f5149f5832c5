/*
 * Bridges RegionsRepository callbacks into LiveData for the UI. The constructor registers one
 * response listener and one config callback with the singleton, and onCleared removes both so the
 * repository stops holding the cleared ViewModel. Responses are delivered with setValue and
 * configs with postValue.
 */
package com.taptap.proxy.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.common.regatta.shrill.republicrat.RewardVideoConfig;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.networklibrary.http.librequest.callback.DataCallback;

public class RegionsViewModel extends AndroidViewModel {

    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();
    private MutableLiveData<RewardVideoConfig> mVipConfigLiveData = new MutableLiveData<>();

    public RegionsViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before the constructor body, so mListener and mVipConfigListener
        // are already assigned here even though they are declared below.
        RegionsRepository.getInstance().addResponseListener(mListener);
        RegionsRepository.getInstance().addVipConfigListener(mVipConfigListener);
    }

    private RegionsRepository.ResponseListener mListener = new RegionsRepository.ResponseListener() {
        @Override
        public void onResponse(ServerResponse serverResponse) {
            // setValue must be called on the main thread, so notifyResponse has to be invoked
            // there.
            responseLiveData.setValue(serverResponse);
        }
    };

    private DataCallback<RewardVideoConfig> mVipConfigListener = new DataCallback<RewardVideoConfig>() {
        @Override
        public void onResult(RewardVideoConfig response) {
            // postValue may be called from any thread; several posts made before the main thread
            // runs keep only the last value.
            getVipConfigLiveData().postValue(response);
        }
    };

    public MutableLiveData<ServerResponse> getMutableLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<RewardVideoConfig> getVipConfigLiveData() {
        return mVipConfigLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        RegionsRepository.getInstance().removeResponseListener(mListener);
        RegionsRepository.getInstance().removeVipConfigListener(mVipConfigListener);
    }
}
