package com.taptap.proxy.common.manager;

import com.taptap.proxy.common.adcredit.AdCreditManager;
import com.taptap.proxy.common.gottime.server.BoxCreditBean;
import com.taptap.proxy.common.gottime.server.VideoCreditBean;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the server's answers to time requests to the newest listener, the model of the screen in
 * front where the user asked, so a grant is added once; a box answer also sets when the next box
 * opens.
 */
public class CreditManager {
    private static final CreditManager INSTANCE = new CreditManager();

    private final List<ResponseCallback<BoxCreditBean>> boxListeners = new ArrayList<>();
    private final List<ResponseCallback<VideoCreditBean>> videoListeners = new ArrayList<>();

    public static CreditManager getInstance() {
        return INSTANCE;
    }

    public void addBoxCreditListener(ResponseCallback<BoxCreditBean> listener) {
        boxListeners.add(listener);
    }

    public void removeBoxCreditListener(ResponseCallback<BoxCreditBean> listener) {
        boxListeners.remove(listener);
    }

    public void addVideoCreditListener(ResponseCallback<VideoCreditBean> listener) {
        videoListeners.add(listener);
    }

    public void removeVideoCreditListener(ResponseCallback<VideoCreditBean> listener) {
        videoListeners.remove(listener);
    }

    public void onBoxCredit(ResponseResult<BoxCreditBean> result) {
        if (result.getData() != null) {
            AdCreditManager.getInstance().setNextBoxIn(result.getData().getNextBoxSec());
        }
        if (!boxListeners.isEmpty()) {
            boxListeners.get(boxListeners.size() - 1).onResponse(result);
        }
    }

    public void onVideoCredit(ResponseResult<VideoCreditBean> result) {
        if (!videoListeners.isEmpty()) {
            videoListeners.get(videoListeners.size() - 1).onResponse(result);
        }
    }
}
