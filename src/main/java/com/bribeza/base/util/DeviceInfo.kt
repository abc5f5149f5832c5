package com.bribeza.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * What the device tells of its user: network, country, languages and its id.
 */
object DeviceInfo {
    private var deviceId: String? = null

    /** Reads the device id once at start-up, so later calls need no lookup. */
    @JvmStatic
    fun init(application: Application, onReady: ((String) -> Unit)?) {
        val id = deviceId(application)
        onReady?.invoke(id)
    }

    /** The device id. */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun deviceId(context: Context): String {
        return deviceId ?: (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            .also { deviceId = it }
    }

    /** The mobile country code of the network, "" without one. */
    @JvmStatic
    fun networkMcc(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephony?.networkOperator?.take(3) ?: ""
    }

    /** The locale the app runs in. */
    @JvmStatic
    fun appLocale(context: Context): Locale? = context.resources.configuration.locales[0]

    /** The system's language. */
    @JvmStatic
    fun systemLanguage(context: Context): String = Locale.getDefault().language

    /** The language the app is shown in. */
    @JvmStatic
    fun appLanguage(context: Context): String = appLocale(context)?.language ?: ""
}
