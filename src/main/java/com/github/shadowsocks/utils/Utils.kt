package com.github.shadowsocks.utils

import android.app.ActivityManager
import android.content.Context

/** Whether the device is low on memory, so it gets the small ping pool. */
fun isLowRamDevice(context: Context): Boolean =
    context.getSystemService(ActivityManager::class.java)?.isLowRamDevice == true
