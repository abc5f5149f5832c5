/*
 * An androidx.startup initializer that runs PreferenceUtil.init with the startup context and
 * reports true.
 */
package com.bribeza.cache.storage.initializer

import android.content.Context
import androidx.startup.Initializer
import storage.prefs.core.util.PreferenceUtil

class YoloStorageHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        PreferenceUtil.init(context)
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means App Startup runs no other initializer before this one.
        return ArrayList()
    }
}
