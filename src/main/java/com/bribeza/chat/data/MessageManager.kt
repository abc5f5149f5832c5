package com.bribeza.chat.data

import com.bribeza.chat.data.entity.ChatMessageInfo
import storage.prefs.core.util.PreferenceUtil

/** Keeps each role's conversation on the device. */
class MessageManager {
    private val cache = HashMap<String, MutableList<ChatMessageInfo>>()

    /** Drops what is held in memory, so a new chat session reads the stored conversations. */
    fun clearCache() {
        cache.clear()
    }

    fun history(roleId: String): MutableList<ChatMessageInfo> = cache.getOrPut(roleId) {
        PreferenceUtil.getObject(KEY_PREFIX + roleId, emptyArray(), Array<ChatMessageInfo>::class.java).toMutableList()
    }

    fun save(roleId: String, messages: List<ChatMessageInfo>) {
        cache[roleId] = messages.toMutableList()
        PreferenceUtil.put(KEY_PREFIX + roleId, messages.toTypedArray())
    }

    companion object {
        private const val KEY_PREFIX = "sp_key_chat_messages_"

        @JvmField
        val INSTANCE = MessageManager()
    }
}
