/*
 * Gson-mapped image aspect-ratio options for the txt2img key, with built-in defaults.
 */
package com.taptap.proxy.common.cloud

import com.google.gson.annotations.SerializedName
import com.bribeza.chat.data.response.RatioItem
import java.io.Serializable

/**
 * Each default gives a ratio label, width and height, and the two widescreen entries add a fourth
 * argument.
 */
data class AspectRatio(
  @SerializedName("txt2img")
  val txt2img: List<RatioItem> = listOf(
      RatioItem("1:1", 512, 512),
      RatioItem("2:3", 400, 600),
      RatioItem("3:2", 600, 400),
      RatioItem("9:16", 405, 720, 1),
      RatioItem("16:9", 720, 405, 1),
  )
) : Serializable
