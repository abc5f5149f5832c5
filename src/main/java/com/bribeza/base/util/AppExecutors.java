/*
 * Holds one fixed pool of four threads named "background", built when the class loads;
 * background() returns that same pool each time.
 */
package com.bribeza.base.util;

import com.lzh.easythread.EasyThread;

/**
 * The app's shared worker threads.
 */
public final class AppExecutors {
    private static final EasyThread BACKGROUND = EasyThread.Builder.createFixed(4).setName("background").build();

    private AppExecutors() {
    }

    public static EasyThread background() {
        return BACKGROUND;
    }
}
