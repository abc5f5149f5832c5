package com.bribeza.base.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * The process's Application: keeps itself so that code without a Context can reach it.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }

    companion object {
        private lateinit var instance: Application

        fun getInstance(): Application = instance

        @JvmStatic
        val appContext: Context
            get() = instance
    }
}
