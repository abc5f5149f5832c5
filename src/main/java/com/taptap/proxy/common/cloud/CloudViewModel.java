/*
 * Turns CloudConfigManager results into a LiveData signal: the listener registered in the
 * constructor posts true on each result and is unregistered in onCleared. The config itself is not
 * kept, so observers learn only that a result arrived.
 */
package com.taptap.proxy.common.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.http.librequest.callback.DataCallback;

public class CloudViewModel extends AndroidViewModel {

    public CloudViewModel(Application application) {
        super(application);
        // Field initializers run after super and before this line, so mCloudFinishListener is
        // already set here.
        CloudConfigManager.getInstance().registerListener(mCloudFinishListener);
    }

    private DataCallback<CloudConfigResponse> mCloudFinishListener = new DataCallback<CloudConfigResponse>() {
        @Override
        public void onResult(CloudConfigResponse config) {
            getCloudStatusLiveData().postValue(true);
        }
    };

    private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<Boolean>();

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CloudConfigManager.getInstance().unregisterListener(mCloudFinishListener);
    }
}
