/*
 * Runs a scheduled job that calls ServiceManager.needKeepAlive and then reports the job finished.
 * onStartJob hands the JobParameters to a Handler, whose callback later does that work. onStopJob
 * drops any message not yet handled.
 */
package com.github.shadowsocks.bg.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.github.shadowsocks.bg.service.manager.ServiceManager;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeepAliveJobSchedulerService extends JobService {
    private final String tag  = KeepAliveJobSchedulerService.class.getSimpleName();
    private JobParameters jobParameters;
    /**
     * Created without a Looper, the Handler binds to the thread that creates the service, so the
     * message is handled there after onStartJob returns.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            KeepAliveJobSchedulerService.this.jobParameters = (JobParameters) msg.obj;

            if (jobParameters != null) {
            }

            ServiceManager.INSTANCE.needKeepAlive(getApplicationContext());
            // Passing false tells JobScheduler not to reschedule this run as a failure.
            jobFinished(jobParameters, false);
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {
        Message m = Message.obtain();
        m.obj = params;
        handler.sendMessage(m);
        // Returning true tells JobScheduler the job is still running after this method returns;
        // the handler reports it finished.
        return true;  //耗时的操作
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Dropping pending messages keeps jobFinished from running for a stopped job. Returning
        // false asks for no retry.
        handler.removeCallbacksAndMessages(null);
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
