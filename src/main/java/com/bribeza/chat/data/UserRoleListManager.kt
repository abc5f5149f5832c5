package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import storage.prefs.core.util.PreferenceUtil

/** The roles the user chats with, newest first, kept on the device. */
class UserRoleListManager {
    private val roles = PreferenceUtil.getObject(KEY, emptyArray(), Array<ChatUserInfo>::class.java).toMutableList()
    private val liveData = MutableLiveData<MutableList<ChatUserInfo>>(roles.toMutableList())

    private fun find(roleId: String) = roles.firstOrNull { it.roleId == roleId }

    private fun changed() {
        PreferenceUtil.put(KEY, roles.toTypedArray())
        liveData.postValue(roles.toMutableList())
    }

    /** Adds the role to the list, or refreshes it there. */
    fun addRole(role: RoleItem) {
        find(role.roleId)?.let { it.roleInfo = role } ?: roles.add(0, ChatUserInfo(role.roleId, role))
        changed()
    }

    fun userRoles(): LiveData<MutableList<ChatUserInfo>> = liveData

    /** The role's messages were read. */
    fun markRead(roleId: String) {
        find(roleId)?.unreadCount = 0
        changed()
    }

    /** The role's last message, when it came, and how many are unread. */
    fun updateLastMessage(roleId: String, lastMessage: String, timeMillis: Long, unread: Int) {
        find(roleId)?.let {
            it.lastMessage = lastMessage
            it.lastTime = timeMillis
            it.unreadCount = unread
            changed()
        }
    }

    fun getRole(roleId: String): RoleItem? = find(roleId)?.roleInfo

    /** The role the user chats with now moves to the top. */
    fun moveToTop(role: RoleItem) {
        find(role.roleId)?.let {
            roles.remove(it)
            roles.add(0, it)
            changed()
        }
    }

    companion object {
        private const val KEY = "sp_key_chat_user_roles"

        @JvmField
        val INSTANCE = UserRoleListManager()
    }
}
