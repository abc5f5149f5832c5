package com.taptap.proxy.common.more.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;

import com.bribeza.base.util.AppExecutors;
import com.taptap.proxy.common.ui.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that can share text, and sharing the invite through one of them.
 */
public final class ShareHelper {
    private static List<ShareChannel> channels;
    private static final List<ResultCallback<List<ShareChannel>>> waiting = new ArrayList<>();

    private ShareHelper() {
    }

    /** Reads the share targets on a worker thread; until then, callers wait for this read. */
    public static void loadChannels(Context context) {
        synchronized (waiting) {
            channels = null;
        }
        AppExecutors.background().execute(() -> {
            PackageManager pm = context.getPackageManager();
            List<ShareChannel> found = new ArrayList<>();
            for (ResolveInfo info : pm.queryIntentActivities(textIntent(), 0)) {
                found.add(new ShareChannel(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                        info.loadIcon(pm), info.loadLabel(pm)));
            }
            List<ResultCallback<List<ShareChannel>>> ready;
            synchronized (waiting) {
                channels = found;
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (ResultCallback<List<ShareChannel>> callback : ready) {
                callback.onResult(found);
            }
        });
    }

    /** Hands over the share targets as soon as they are read (on the reading thread). */
    public static void getChannels(ResultCallback<List<ShareChannel>> callback) {
        synchronized (waiting) {
            if (channels == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.onResult(channels);
    }

    /** Shares the invite message, which names the app's store page, through the chosen app. */
    public static void share(Activity activity, ShareChannel channel, @Nullable String subject,
                             @Nullable String extraText, int messageRes, String title) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String message = activity.getString(messageRes, link);
        Intent intent = textIntent()
                .putExtra(Intent.EXTRA_SUBJECT, subject != null ? subject : title)
                .putExtra(Intent.EXTRA_TEXT, extraText != null ? message + "\n" + extraText : message)
                .setComponent(channel.getComponent());
        activity.startActivity(intent);
    }

    private static Intent textIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain");
    }
}
