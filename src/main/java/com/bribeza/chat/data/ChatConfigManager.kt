package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.taptap.proxy.common.flavomycin.ApiUrls

/** The chat's quick replies from the server: one set for "man" roles and one for "girl" roles. */
class ChatConfigManager {
    private val quickReplies = MutableLiveData<MutableMap<String, SuggestMessage?>>()

    /** The quick replies; once loaded, each call hands them to the observers again, as a new role needs. */
    fun loadQuickReplies(): LiveData<MutableMap<String, SuggestMessage?>> {
        quickReplies.value?.let { quickReplies.value = it }
        if (quickReplies.value == null) {
            HttpRequestManager.getInstance().get(ApiUrls.chatQuickRepliesUrl, emptyMap(), JsonObject::class.java) { result ->
                result.data?.let { data ->
                    quickReplies.value = data.keySet().associateWith {
                        Gson().fromJson(data.get(it), SuggestMessage::class.java)
                    }.toMutableMap()
                }
            }
        }
        return quickReplies
    }

    companion object {
        @JvmField
        val INSTANCE = ChatConfigManager()
    }
}
