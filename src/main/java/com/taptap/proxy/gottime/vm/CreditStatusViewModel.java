/*
 * Relays two CreditStatusManager listener feeds into LiveData that screens observe: an integer
 * countdown and a credit-available flag. The constructor registers both callback objects with the
 * singleton manager, and onCleared removes those same objects, so updates reach this ViewModel
 * only while it lives. The countdown is written with setValue and the flag with postValue, so the
 * two feeds differ in which thread may deliver them.
 */
package com.taptap.proxy.gottime.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taptap.proxy.common.manager.CreditStatusManager;
import com.bribeza.networklibrary.http.librequest.callback.DataCallback;

public class CreditStatusViewModel extends AndroidViewModel {

    private DataCallback<Integer> mOnBoxCountDownListener = new DataCallback<Integer>() {

        @Override
        public void onResult(Integer countDownValue) {
            // setValue must run on the main thread, so countdown callbacks are expected to arrive
            // there; the value reaches active observers at once.
            getBoxCountDownLiveData().setValue(countDownValue);
        }
    };

    private DataCallback<Boolean> mCreditStatusListener = new DataCallback<Boolean>() {

        @Override
        public void onResult(Boolean creditAvail) {
            try {
                getCreditAvailableLiveData().postValue(creditAvail);
            } catch (Throwable e) {
                e.printStackTrace();
                // If posting the real value throws, the flag falls back to true, the same value
                // the constructor starts with.
                getCreditAvailableLiveData().postValue(true);
            }
        }
    };

    private MutableLiveData<Boolean> mBoxStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mBoxCountDownLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreditAvailableLiveData = new MutableLiveData<>();

    public CreditStatusViewModel(Application application) {
        super(application);
        // Observers see credit as available until the manager reports otherwise.
        mCreditAvailableLiveData.postValue(true);
        CreditStatusManager.getInstance().addIntListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().addBoolListener(mCreditStatusListener);
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Boolean> getCreditAvailableLiveData() {
        return mCreditAvailableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the same callback objects the constructor added, in the same pairing of int and
        // bool listeners.
        CreditStatusManager.getInstance().removeIntListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().removeBoolListener(mCreditStatusListener);
    }

}
