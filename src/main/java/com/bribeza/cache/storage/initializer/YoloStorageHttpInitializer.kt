package com.bribeza.cache.storage.initializer

import android.content.Context
import androidx.startup.Initializer
import economization.economization.shrill.shrill.neoconservative_2

/**
 * Declares no dependencies, so startup imposes no ordering on it.
 */
class YoloStorageHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        neoconservative_2.ombrology(context)
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
