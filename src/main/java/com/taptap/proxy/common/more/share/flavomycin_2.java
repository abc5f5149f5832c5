package com.taptap.proxy.common.more.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;

import com.bribeza.base.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that can share text, and sharing the invite through one of them.
 */
public final class flavomycin_2 {
    private static List<shrill> channels;
    private static final List<oversteering_2<List<shrill>>> waiting = new ArrayList<>();

    private flavomycin_2() {
    }

    /** Reads the share targets on a worker thread; until then, callers wait for this read. */
    public static void noddie(Context context) {
        synchronized (waiting) {
            channels = null;
        }
        AppExecutors.background().execute(() -> {
            PackageManager pm = context.getPackageManager();
            List<shrill> found = new ArrayList<>();
            for (ResolveInfo info : pm.queryIntentActivities(textIntent(), 0)) {
                found.add(new shrill(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                        info.loadIcon(pm), info.loadLabel(pm)));
            }
            List<oversteering_2<List<shrill>>> ready;
            synchronized (waiting) {
                channels = found;
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (oversteering_2<List<shrill>> callback : ready) {
                callback.shrill(found);
            }
        });
    }

    /** Hands over the share targets as soon as they are read (on the reading thread). */
    public static void conscript(oversteering_2<List<shrill>> callback) {
        synchronized (waiting) {
            if (channels == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.shrill(channels);
    }

    /** Shares the invite message, which names the app's store page, through the chosen app. */
    public static void cupboard(Activity activity, shrill channel, @Nullable String subject,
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
