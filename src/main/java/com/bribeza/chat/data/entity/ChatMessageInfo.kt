package com.bribeza.chat.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * One row of a conversation. from: user, server, preset, wait, photo, video, new_conversation,
 * retry_response, user_ai_art, server_ai_art, server_ai_art_guide. state: success, fail,
 * generating, expire, empty, send.
 */
data class ChatMessageInfo(
    @SerializedName("uuid") val uuid: String = UUID.randomUUID().toString(),
    @SerializedName("from") var from: String = "user",
    @SerializedName("state") var state: String = "success",
    @SerializedName("message_items") val messageItems: MutableList<ChatMessageItem> = mutableListOf(),
    @SerializedName("answer_of_input") var answerOfInput: String = "",
    @SerializedName("extra") var extra: String = "",
    @SerializedName("record_create_time") val recordCreateTime: Date = Date(),
    @SerializedName("photo_create_time") val photoCreateTime: Long = 0L,
)

/** A message's content; AI-art rows also keep their ratio, inspiration, task and picture. */
data class ChatMessageItem(
    @SerializedName("content") var content: String = "",
    @SerializedName("ratio") var ratio: String = "",
    @SerializedName("inspiration_id") var inspirationId: String = "",
    @SerializedName("task_id") var taskId: String = "",
    @SerializedName("url") val url: String = "",
)

fun ChatMessageInfo.isUserMessage(): Boolean = from == "user" || from == "user_ai_art"
