/*
 * Loads the selectable regions from a raw XML resource and keeps them in a process-wide cache held
 * by a lazily created singleton. requestRegions answers from the cache when it is filled and
 * otherwise loads on a background executor; both paths deliver code 0 through ResultDispatcher.
 * loadRegions does the parsing and replaces the cache contents, and every cache access
 * synchronizes on the list itself.
 */
package com.taptap.proxy.regions.newlocation.model;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.tap.tap.proxy.master.R;
import com.bribeza.base.util.AppExecutors;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;
import com.bribeza.networklibrary.http.librequest.callback.ResultDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RegionManager {

    private List<Region> regions = new ArrayList<>();

    @NonNull
    @WorkerThread
    private List<Region> getRegions(Context context) {
        return loadRegions(context, false);
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class Holder {
        private static final RegionManager INSTANCE = new RegionManager();
    }

    public static RegionManager getInstance() {
        return Holder.INSTANCE;
    }

    @AnyThread
    public void requestRegions(Context context, @NonNull final ResponseCallback<List<Region>> callback) {
        final ResponseResult<List<Region>> result = new ResponseResult<>();
        result.setCode(0);
        synchronized (regions) {
            if (!regions.isEmpty()) {
                // The callback receives the cached list itself, not a copy, so a later forced
                // reload changes what it holds.
                result.setData(regions);
                ResultDispatcher.dispatch(result, callback);
                return;
            }
        }
        AppExecutors.background().execute(new Runnable() {
            @Override
            public void run() {
                result.setData(getRegions(context));
                ResultDispatcher.dispatch(result, callback);
            }
        });
    }


    @NonNull
    @WorkerThread
    public List<Region> loadRegions(Context context, boolean forceRefresh) {
        // The lock covers only this check and the final swap; parsing runs unlocked, so concurrent
        // callers may each parse the resource.
        synchronized (regions) {
            if (!regions.isEmpty() && !forceRefresh) {
                return regions;
            }
        }
        Resources res = context.getResources();
        InputStream inputStream = res.openRawResource(R.raw.regions);
        String pkgName = context.getPackageName();

        XmlPullParser parser = Xml.newPullParser();
        List<Region> result = new ArrayList<>();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);

            // Any failure, such as a code with no matching string resource or a non-numeric sort
            // value, ends the loop there; regions added before it are still cached.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                int type = parser.getEventType();
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("region")) {
                        // Attributes are read by position. Index 0 is the code, also used as a
                        // string resource name for the display name, and index 1 is the integer
                        // sort value.
                        String code = parser.getAttributeValue(0);
                        int id = res.getIdentifier(code, "string", pkgName);
                        String regionName = res.getText(id).toString();
                        int sort = Integer.valueOf(parser.getAttributeValue(1));
                        result.add(new Region(code, regionName, sort));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // An empty result leaves the cache empty, so the next call parses the resource again.
        synchronized (regions) {
            regions.clear();
            regions.addAll(result);
            return result;
        }
    }


}
