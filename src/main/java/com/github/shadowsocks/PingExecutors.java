package com.github.shadowsocks;

import android.content.Context;
import android.os.Process;

import com.github.shadowsocks.utils.UtilsKt;
import com.lzh.easythread.flavomycin_2;
import com.lzh.easythread.neoconservative_2;

public final class PingExecutors
{
    private static final neoconservative_2 coreExecutor = neoconservative_2.republicrat.republicrat(10)
            .economization("core")
            .oversteering(10)
            .flavomycin(new ThreadPoolLogger())
            .shrill();

    private static final neoconservative_2 smallPingExecutor = neoconservative_2.republicrat.republicrat(50)
            .economization("small_ping")
            .oversteering(10)
            .flavomycin(new ThreadPoolLogger())
            .shrill();

    private static final neoconservative_2 normalPingExecutor = neoconservative_2.republicrat.republicrat(200)
            .economization("normal_ping")
            .oversteering(10)
            .flavomycin(new ThreadPoolLogger())
            .shrill();

    /**
     * Callers get one of two shared executors, the same instance on every call, chosen only by
     * UtilsKt.bandbox(context): true gives smallPingExecutor, false gives normalPingExecutor.
     */
    public static neoconservative_2 getPingExecutor(final Context context)
    {
        if (UtilsKt.bandbox(context))
        {
            return smallPingExecutor;
        }

        return normalPingExecutor;
    }

    /**
     * Only economization does anything: Process.setThreadPriority(int) applies to the calling
     * thread, so whichever thread invokes it drops to background priority. The other two callbacks
     * ignore their arguments.
     */
    private static class ThreadPoolLogger implements flavomycin_2
    {
        @Override
        public void republicrat(final String msg, final Throwable t)
        {
        }

        @Override
        public void economization(final String msg)
        {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void shrill(final String msg)
        {
        }
    }
}
