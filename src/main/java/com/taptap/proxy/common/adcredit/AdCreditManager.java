package com.taptap.proxy.common.adcredit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taptap.proxy.common.gottime.server.CreditResponse;
import com.taptap.proxy.common.manager.CreditStatusManager;
import com.bribeza.networklibrary.http.librequest.BaseResponse;

import storage.prefs.core.util.PreferenceUtil;

/**
 * Knows when the next free-time box opens (each box answer says how long until then) and ticks the
 * countdown to it once a second through CreditStatusManager.
 */
public class AdCreditManager {
    private static final String KEY_NEXT_BOX_TS = "sp_key_credit_next_box_ts";
    private static final AdCreditManager INSTANCE = new AdCreditManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private AdCreditManager() {
        handler.post(tick);
    }

    public static AdCreditManager getInstance() {
        return INSTANCE;
    }

    /** A box can be opened: no countdown is running. */
    public boolean isReady() {
        return getRemainingSec() <= 0;
    }

    /** The box's ad is a scene ad that the scene handler loads; nothing else waits for it. */
    public void loadAd(Context context, long timeoutMs) {
    }

    public long getRemainingSec() {
        long left = PreferenceUtil.getLong(KEY_NEXT_BOX_TS, 0L) - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 999) / 1000;
    }

    /** The server's wait until the next box starts counting down. */
    public void setNextBoxIn(int seconds) {
        PreferenceUtil.put(KEY_NEXT_BOX_TS, System.currentTimeMillis() + seconds * 1000L);
        handler.removeCallbacks(tick);
        tick();
    }

    /** A box was handled: listeners learn whether credit is available. */
    public void postCreditResult(BaseResponse<CreditResponse> result) {
        CreditStatusManager.getInstance().notifyCreditStatus(result.isSuccess());
    }

    private void tick() {
        long sec = getRemainingSec();
        CreditStatusManager.getInstance().notifyBoxCountDown((int) sec);
        if (sec > 0) {
            handler.postDelayed(tick, 1000L);
        } else {
            CreditStatusManager.getInstance().notifyCreditStatus(true);
        }
    }
}
