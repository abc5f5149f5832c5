package com.bribeza.chat.model

import com.bribeza.chat.data.response.RoleItem
import com.google.gson.annotations.SerializedName

/** A role in the user's chat list, with the last message and the unread count. */
data class ChatUserInfo(
    @SerializedName("role_id") val roleId: String = "",
    @SerializedName("role_info") var roleInfo: RoleItem? = null,
    @SerializedName("last_message") var lastMessage: String? = null,
    @SerializedName("last_time") var lastTime: Long = 0L,
    @SerializedName("unread_count") var unreadCount: Int = 0,
)
