/*
 * Gson model of the regions-limit response, mapping the error, msg and lock JSON keys to private
 * fields with defaults.
 */
package com.bribeza.base.viewmodel.shrill

import com.google.gson.annotations.SerializedName

data class RegionsLimitBean(
    @SerializedName("error")
    private val error: Int = -1,

    @SerializedName("msg")
    private val msg: String = "",

    @SerializedName("lock")
    private val lock: String = ""
)
