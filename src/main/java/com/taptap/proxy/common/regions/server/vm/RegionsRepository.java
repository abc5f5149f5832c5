/*
 * Process-wide singleton that passes server responses on to registered listeners and keeps a list
 * of reward video config callbacks. Both lists are CopyOnWriteArrayList, so adding or removing
 * during notifyResponse does not throw. The loop walks a snapshot, so a listener removed mid-loop
 * still gets the current response. notifyResponse calls each listener synchronously on the
 * caller's thread.
 */
package com.taptap.proxy.common.regions.server.vm;

import com.taptap.proxy.common.regatta.shrill.republicrat.RewardVideoConfig;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.networklibrary.http.librequest.callback.DataCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegionsRepository {
    private List<ResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    private List<DataCallback<RewardVideoConfig>> vipConfigListeners = new CopyOnWriteArrayList<>();

    private RegionsRepository() {
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes that creation happen once across threads.
     */
    private static class Holder {
        private static final RegionsRepository INSTANCE = new RegionsRepository();
    }

    public static RegionsRepository getInstance() {
        return Holder.INSTANCE;
    }

    
    public void removeVipConfigListener(DataCallback<RewardVideoConfig> listener) {
        vipConfigListeners.remove(listener);
    }

    public void notifyResponse(final ServerResponse response) {
            for (ResponseListener listener : responseListeners) {
                listener.onResponse(response);
            }
    }


    public interface ResponseListener {
        void onResponse(ServerResponse serverResponse);
    }

    public void removeResponseListener(ResponseListener listener) {
        responseListeners.remove(listener);
    }

    public void addVipConfigListener(DataCallback<RewardVideoConfig> listener) {
        // Config callbacks are de-duplicated by equals.
        if (vipConfigListeners.contains(listener)) {
            return;
        }
        vipConfigListeners.add(listener);
    }


    public void addResponseListener(ResponseListener listener) {
        // No duplicate check is made here, so adding the same response listener twice delivers
        // each response twice.
        responseListeners.add(listener);
    }
}
