/*
 * Runs a service that is started as a foreground service and keeps a one-second Timer going until
 * it stops. start launches it through ContextCompat.startForegroundService. onStartCommand hands
 * the service to ForegroundHelper and creates the Timer, and stop or onDestroy ends it.
 */
package com.github.shadowsocks.bg.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import foreground.ForegroundHelper;

import java.util.Timer;
import java.util.TimerTask;

public class WorkService extends Service {
    private static final String TAG = WorkService.class.getSimpleName();
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    public static void stop(Context context) {
        if (context == null) return;
        Intent it = new Intent(context, WorkService.class);
        context.stopService(it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    public static void start(Context context) {
        if (context == null) return;
        Intent it = new Intent(context, WorkService.class);
        it.setAction("action_start");
        try {
            // Failures when starting the service are printed and swallowed, so callers get no
            // signal that it did not start.
            ContextCompat.startForegroundService(context, it);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command, including a sticky restart, runs this; its Timer replaces the one
        // before, and onDestroy stops it.
        ForegroundHelper.INSTANCE.onServiceStarted(this);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Periodic tick; no work is done here.
            }
        };

        // Cancelling first stops the old Timer's thread, which would otherwise keep ticking
        // alongside the new one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again.
        return START_STICKY;
    }
}
