package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** A picture task as the server reports it: progress in percent and, once made, its pictures. */
data class SDTaskRecord(
    @SerializedName("task_id") val taskId: String = "",
    @SerializedName("process") val process: Int = 0,
    @SerializedName("urls") val urls: List<String> = emptyList(),
)

/**
 * A step of a new picture task: action "send" when created, "process" with the progress, "success"
 * with the picture, or "fail".
 */
data class Txt2ImgEvent(val taskId: String, val imgId: String, val action: String, val process: Int = 0)
