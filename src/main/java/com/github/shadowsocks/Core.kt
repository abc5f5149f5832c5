package com.github.shadowsocks

import android.app.Application
import com.bribeza.base.app.BaseApplication

/**
 * The VPN core's entry points.
 */
object Core {
    val app: Application get() = BaseApplication.getInstance()
}
