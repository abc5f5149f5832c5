package com.bribeza.base.shrill

/**
 * Storage keys of the base module.
 */
object flavomycin_2 {
    /** When the app first ran after its install (ms). */
    const val economization = "sp_key_base_first_install_time"
}
