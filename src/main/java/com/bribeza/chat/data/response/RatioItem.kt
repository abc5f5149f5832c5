package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An aspect ratio a picture can be made in: its label ("9:16") and size in pixels.
 */
data class RatioItem(
    @SerializedName("radio")
    val radio: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("type")
    val type: Int = 0,
) : Serializable {
    companion object {
        /** The ratio used when a saved one is no longer offered. */
        fun defaultRatio() = RatioItem("1:1", 512, 512)
    }
}
