package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.ChatMessageItem
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.google.gson.annotations.SerializedName
import com.taptap.proxy.common.flavomycin.ApiUrls

/** A role's stored conversation, as initConversation hands it over. */
data class ChatMessageCombo(val messages: List<ChatMessageInfo>)

/** What the server is asked: this user's message to a role. */
class ChatMessageRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("role_id") val roleId: String,
    @SerializedName("content") val content: String,
) : BaseRequest()

/** Asks the server to check a prompt and keep it for this user's next picture. */
class PromptCheckRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("prompt") val prompt: String,
) : BaseRequest()

/** The server's answer to a message. */
data class ChatAnswer(@SerializedName("answer") val answer: String = "")

/** The conversation with the current role: the rows shown, sending and the answers. */
class ConversationViewModel : ViewModel() {
    val chatUserList = mutableListOf<ChatUserInfo>()
    val messageLiveData = MutableLiveData<MutableList<ChatMessageInfo>>()
    val refreshChatUserListFlow: LiveData<Unit> = MutableLiveData()
    var roleInfo = RoleItem()
        private set
    var makingAnswer = false
        private set

    fun setChatRoleList(list: MutableList<ChatUserInfo>) {
        chatUserList.clear()
        chatUserList.addAll(list)
        (refreshChatUserListFlow as MutableLiveData).value = Unit
    }

    fun setRoleInfo(role: RoleItem) {
        roleInfo = role
    }

    fun initConversation(onLoaded: (List<ChatMessageCombo>) -> Unit) {
        val messages = MessageManager.INSTANCE.history(roleInfo.roleId)
        messageLiveData.value = messages.toMutableList()
        onLoaded(listOf(ChatMessageCombo(messages)))
    }

    private fun show(rows: MutableList<ChatMessageInfo>) {
        messageLiveData.value = rows
        keepRows()
    }

    /** Stores the rows shown, also after a row changed in place (a picture's task and result). */
    fun keepRows() {
        MessageManager.INSTANCE.save(roleInfo.roleId, (messageLiveData.value ?: mutableListOf()).filter { it.from != "wait" })
    }

    /** Adds the message and a waiting row, then puts the role's answer, or a failed row, in its place. */
    fun sendMessage(content: String): Boolean {
        val role = roleInfo
        val rows = (messageLiveData.value ?: mutableListOf()).toMutableList()
        rows.add(ChatMessageInfo(from = "user", messageItems = mutableListOf(ChatMessageItem(content))))
        val wait = ChatMessageInfo(from = "wait", state = "generating", answerOfInput = content)
        rows.add(wait)
        show(rows)
        makingAnswer = true
        val uid = BaseAuthManager.getUser()?.uid ?: ""
        HttpRequestManager.getInstance().sendRequest(ApiUrls.chatMessageUrl, ChatMessageRequest(uid, role.roleId, content),
            ChatAnswer::class.java) { result ->
            makingAnswer = false
            val answer = result.data?.answer
            val reply = if (result.isSuccess && !answer.isNullOrEmpty()) {
                ChatMessageInfo(from = "server", messageItems = mutableListOf(ChatMessageItem(answer)))
            } else {
                ChatMessageInfo(from = "server", state = "fail", messageItems = mutableListOf(ChatMessageItem(content)))
            }
            if (role == roleInfo) {
                val now = (messageLiveData.value ?: mutableListOf()).toMutableList()
                now.remove(wait)
                now.add(reply)
                show(now)
            }
        }
        return true
    }

    /**
     * Adds the prompt's row and the picture's row, then has the server check the prompt: an
     * accepted prompt lets the picture task start, a refused one fails the picture's row.
     */
    fun sendAiArtMessage(prompt: String, ratio: RatioItem, inspirationId: String, onAllowed: () -> Unit) {
        val rows = (messageLiveData.value ?: mutableListOf()).toMutableList()
        rows.add(ChatMessageInfo(from = "user_ai_art",
            messageItems = mutableListOf(ChatMessageItem(prompt, ratio.radio, inspirationId))))
        val art = ChatMessageInfo(from = "server_ai_art", state = "generating",
            messageItems = mutableListOf(ChatMessageItem(prompt, ratio.radio, inspirationId)))
        rows.add(art)
        show(rows)
        val uid = BaseAuthManager.getUser()?.uid ?: ""
        HttpRequestManager.getInstance().sendRequest(ApiUrls.sdPromptUrl, PromptCheckRequest(uid, prompt),
            Boolean::class.java) { result ->
            if (result.isSuccess) {
                onAllowed()
            } else {
                val now = (messageLiveData.value ?: mutableListOf()).toMutableList()
                now[now.indexOf(art)] = art.copy(state = "fail")
                show(now)
            }
        }
    }
}
