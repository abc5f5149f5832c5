/*
 * Loads the push ad list from TelsaVioPushCache and drops entries flagged by echolocate_2 or whose
 * show or click cap is used up. It then picks one entry at random, weighted by inverse weight, and
 * reports it through the listener. load is the entry point: it stores adType for canUse, runs
 * loadCache, then pickWeighted, and finally finishLoad or notifyFailed. pushBeans carries state
 * from loadCache to pickFirstAvailable, so pickFirstAvailable only sees entries after a load. Any
 * exception inside load becomes onLoadFailed.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.TelsaVioLoadListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import wesley.echolocate_2;
import wesley.ombrology_2;

public class TelsaVioCacheLoader {

    private int adType;

    private TelsaVioLoadListener listener;

    private List<TelsaVioPushBean> pushBeans;


    private void preloadLogo(@NonNull Context context, TelsaVioPushBean sourceBean){
        if (sourceBean ==null) return;
        ombrology_2.bandbox(context, sourceBean.getLogoUrl(), true);
    }

    /**
     * Each entry gets a slice of size product/weight, so smaller weights win more often. With
     * weights 2 and 3, the product is 6 and the bounds are 3 and 5. random runs from 0 to 5, so
     * the first entry wins for 0..3 (4 of 6) and the second for 4..5 (2 of 6). A zero weight
     * throws ArithmeticException, which load reports as a failure.
     */
    private TelsaVioPushBean pickWeighted(CopyOnWriteArrayList<TelsaVioPushBean> filteredList) {
        if (filteredList == null || filteredList.size() == 0) {
            return null;
        }
        long totalRange = 0;
        // 计算所有权重的乘积
        long LCM = 1;
        for (TelsaVioPushBean bean : filteredList) {
            LCM *=  bean.getWeight();
        }
        List<Long> indexList = new ArrayList<Long>();
        for (int i = 0; i < filteredList.size(); i++) {
            totalRange += LCM / filteredList.get(i).getWeight();
            indexList.add(totalRange);
        }
        if (filteredList.size() != indexList.size()) {
            return null;
        }
        // Yields 0 to totalRange inclusive, in long, as the range can pass the int range.
        long random = (long) (new Random().nextDouble() * (totalRange + 1));
        new StringBuilder().append("telsavio cache size==")
                .append(filteredList.size()).append(";;random range==")
                .append(totalRange).append(" ;;random==").append(random);
        // The first cumulative bound at or above random wins. random never exceeds totalRange, so
        // the last bound catches every remaining value.
        for (int i = 0; i < filteredList.size(); i++) {
            if (random <= indexList.get(i)) {
                new StringBuilder().append("telsavio cache index==")
                        .append(i).append(";;indexValue==")
                        .append(indexList.get(i));
                return filteredList.get(i);
            }
        }
        return null;
    }

    /**
     * pushBeans is the very list the cache returns, so iterator.remove also deletes filtered
     * entries from TelsaVioPushCache's list.
     */
    private void loadCache(@NonNull Context context, int adType){
        pushBeans = TelsaVioPushCache.getInstance().getPushBeans(context);
        // An empty cache triggers init before returning; load then reports the failure once.
        if (pushBeans == null || pushBeans.size() == 0) {
            TelsaVioPushCache.getInstance().init(context);
            return;
        }

        Iterator<TelsaVioPushBean> iterator = pushBeans.iterator();
        while (iterator.hasNext()){
            TelsaVioPushBean adBean = iterator.next();
            // Entries for which echolocate_2.shrill is true for their package are dropped before
            // the cap check.
            if (echolocate_2.shrill(context, adBean.getPkg())) {
                iterator.remove();
            } else if (!TelsaVioPushCache.getInstance().canShow(adType, adBean.getCid(),
                    0, 1, 1)){
                iterator.remove();
            }
        }
        // When filtering empties the list, init is requested again. load then sees the empty list
        // and reports a failure.
        if (pushBeans.size() == 0){
            TelsaVioPushCache.getInstance().init(context);
        }
    }
    /**
     * The logo preloaded belongs to the first usable entry, which may differ from the weighted
     * pick handed to the listener.
     */
    private void finishLoad(@NonNull Context context, TelsaVioPushBean filteredBean){

        //预加载icon图片
        TelsaVioPushBean firstBean = pickFirstAvailable(context);
        preloadLogo(context, firstBean);
        if (listener != null) {
            listener.onLoad(filteredBean);
        }
    }

    private void notifyFailed(){
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    /**
     * Allows at most one show and one click per adType_cid key, with no minimum interval. adType
     * is taken from the latest load, so it is 0 before any load. A null bean throws.
     */
    public boolean canUse(Context context, TelsaVioPushBean bean) {
        boolean result = TelsaVioPushCache.getInstance().canShow(adType, bean.getCid(), 0, 1, 1);
        return result;
    }

    /**
     * Returns the first entry in list order that passes canUse, or null when none does or the list
     * is empty.
     */
    public TelsaVioPushBean pickFirstAvailable(@NonNull Context context) {
        TelsaVioPushBean result = null;
        if (pushBeans != null && pushBeans.size() != 0) {
            for(int i = 0; i < pushBeans.size(); i ++) {
                TelsaVioPushBean  firstBean = pushBeans.get(i);
                if (canUse(context, firstBean)) {
                    result = firstBean;
                    break;
                }
            }
        }
        return result;
    }

    public void load(@NonNull Context context, int adType){
        try {
            this.adType = adType;
            loadCache(context, adType);
            if (pushBeans == null || pushBeans.size() == 0){
                notifyFailed();
                return;
            }
            TelsaVioPushBean filteredBean = pickWeighted(new CopyOnWriteArrayList<>(pushBeans));
            if (filteredBean == null) {
                notifyFailed();
            } else {
                finishLoad(context, filteredBean);
            }
        }catch (Exception e){
            if (listener != null){
                listener.onLoadFailed();
            }
        }

    }

    public void setListener(TelsaVioLoadListener listener) {
        this.listener = listener;
    }

}
