package com.bribeza.base.app

import android.content.pm.ApplicationInfo

/**
 * Build settings of the running app.
 */
object BaseConfig {
    /** Whether this is a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean =
        BaseApplication.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
