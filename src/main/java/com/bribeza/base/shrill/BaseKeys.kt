package com.bribeza.base.shrill

/**
 * Storage keys of the base module.
 */
object BaseKeys {
    /** When the app first ran after its install (ms). */
    const val FIRST_INSTALL_TIME = "sp_key_base_first_install_time"
}
