/*
 * Builds its own vertical RecyclerView in code and fills it once, at construction, with the roles
 * from the chat-roles request. A tap on a role starts the conversation screen with that role and
 * the source "connected_summary". Nothing here refreshes the list afterwards.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.conversation.ChatHomeRoleListAdapter
import com.bribeza.chat.conversation.ConversationChatActivity
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.taptap.proxy.common.flavomycin.ApiUrls

/** The chat roles to say hi to; a tap opens the chat with that role. */
class ChatHiListContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val adapter = ChatHomeRoleListAdapter { ConversationChatActivity.start(context, it, "connected_summary") }

    init {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A failed request leaves the list empty. The callback runs on the main thread, where
        // submitList is called.
        HttpRequestManager.getInstance().get(ApiUrls.chatRolesUrl, emptyMap(), Array<RoleItem>::class.java) { result ->
            result.data?.let { adapter.submitList(it.toList()) }
        }
    }
}
