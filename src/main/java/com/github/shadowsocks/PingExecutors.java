package com.github.shadowsocks;

import android.content.Context;
import android.os.Process;

import com.github.shadowsocks.utils.UtilsKt;
import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public final class PingExecutors
{
    private static final EasyThread coreExecutor = EasyThread.Builder.createFixed(10)
            .setName("core")
            .setPriority(10)
            .setCallback(new ThreadPoolLogger())
            .build();

    private static final EasyThread smallPingExecutor = EasyThread.Builder.createFixed(50)
            .setName("small_ping")
            .setPriority(10)
            .setCallback(new ThreadPoolLogger())
            .build();

    private static final EasyThread normalPingExecutor = EasyThread.Builder.createFixed(200)
            .setName("normal_ping")
            .setPriority(10)
            .setCallback(new ThreadPoolLogger())
            .build();

    public static EasyThread getCoreExecutor()
    {
        return coreExecutor;
    }

    /**
     * Callers get one of two shared executors, the same instance on every call, chosen only by
     * UtilsKt.isLowRamDevice(context): true gives smallPingExecutor, false gives normalPingExecutor.
     */
    public static EasyThread getPingExecutor(final Context context)
    {
        if (UtilsKt.isLowRamDevice(context))
        {
            return smallPingExecutor;
        }

        return normalPingExecutor;
    }

    /**
     * Only onStart does anything: Process.setThreadPriority(int) applies to the calling
     * thread, so whichever thread invokes it drops to background priority. The other two callbacks
     * ignore their arguments.
     */
    private static class ThreadPoolLogger implements Callback
    {
        @Override
        public void onError(final String msg, final Throwable t)
        {
        }

        @Override
        public void onStart(final String msg)
        {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void onCompleted(final String msg)
        {
        }
    }
}
