/*
 * Exposes the box-credit and video-credit responses from CreditManager as LiveData. Each response
 * the manager hands to a registered callback is posted unchanged into the matching LiveData,
 * whether it succeeded or not, so observers must inspect the response wrapper themselves.
 * Registration happens in the constructor and is undone in onCleared with the same callback
 * objects.
 */
package com.taptap.proxy.gottime.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.common.gottime.server.BoxCreditBean;
import com.taptap.proxy.common.gottime.server.VideoCreditBean;
import com.taptap.proxy.common.manager.CreditManager;
import com.bribeza.networklibrary.http.librequest.BaseResponse;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;

public class CreditViewModel extends AndroidViewModel {

    private ResponseCallback<BoxCreditBean> mBoxCreditListener =
        new ResponseCallback<BoxCreditBean>() {
            @Override
            public void onResponse(ResponseResult<BoxCreditBean> response) {
                // postValue accepts callbacks from any thread. If several arrive before the main
                // thread runs, only the latest is delivered.
                getBoxCreditLiveData().postValue(response);
            }
        };

    private ResponseCallback<VideoCreditBean> mVideoCreditListener =
        new ResponseCallback<VideoCreditBean>() {
            @Override
            public void onResponse(ResponseResult<VideoCreditBean> response) {
                // The response is posted without checking success or data, so a failed response
                // reaches observers just like a good one.
                getVideoCreditLiveData().postValue(response);
            }
        };

    /**
     * Declared with BaseResponse while the callbacks post ResponseResult objects; this compiles
     * because ResponseResult is a BaseResponse of the same bean type.
     */
    private MutableLiveData<BaseResponse<BoxCreditBean>> mBoxCreditLiveData;
    private MutableLiveData<BaseResponse<VideoCreditBean>> mVideoCreditLiveData;

    public CreditViewModel(@NonNull Application application) {
        super(application);

        // Both LiveData objects are created before the listeners are registered, so a callback
        // that the manager makes during registration still finds them non-null.
        mBoxCreditLiveData = new MutableLiveData<>();
        mVideoCreditLiveData = new MutableLiveData<>();
        CreditManager.getInstance().addBoxCreditListener(mBoxCreditListener);
        CreditManager.getInstance().addVideoCreditListener(mVideoCreditListener);
    }

    public MutableLiveData<BaseResponse<BoxCreditBean>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<BaseResponse<VideoCreditBean>> getVideoCreditLiveData() {
        return mVideoCreditLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes exactly the callback objects added in the constructor.
        CreditManager.getInstance().removeBoxCreditListener(mBoxCreditListener);
        CreditManager.getInstance().removeVideoCreditListener(mVideoCreditListener);
    }
}
