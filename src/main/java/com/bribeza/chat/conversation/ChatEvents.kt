/*
 * Sends analytics events through EventTracker: each helper names one event and puts its parameters
 * into a Bundle as strings. The synthesise class hands the chat the VIP LiveData held by
 * PurchaseManager.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.taptap.proxy.common.neoconservative.EventTracker
import com.taptap.proxy.common.vip.server.vm.PurchaseManager

/**
 * Each pair becomes a string entry; with no pairs the event goes with an empty bundle, and a
 * repeated key keeps its last value.
 */
private fun track(context: Context, event: String, vararg params: Pair<String, String>) {
    val bundle = Bundle()
    params.forEach { bundle.putString(it.first, it.second) }
    EventTracker.track(context, event, bundle)
}

/** Chat screen events. */
class ChatScreenEvents {
    companion object {
        fun enter(context: Context, entrance: String) = track(context, "chat_enter", "entrance" to entrance)
        fun inspirationClick(context: Context) = track(context, "chat_inspiration_click")
        fun quickReplyClick(context: Context) = track(context, "chat_quick_reply_click")
        fun backClick(context: Context) = track(context, "chat_back_click")
        /**
         * Only the length is sent, as text: "hello" gives length "5"; the typed text itself is not
         * sent.
         */
        fun inputSend(context: Context, input: String) = track(context, "chat_input_send", "length" to input.length.toString())
    }
}

/** Chat content events. */
class ChatContentEvents {
    companion object {
        fun pictureSave(context: Context) = track(context, "chat_ai_picture_save")
        fun timesRemindShow(context: Context) = track(context, "chat_times_remind_show")
        fun messageSend(context: Context, roleId: String) = track(context, "chat_message_send", "role_id" to roleId)
        fun roleSwitch(context: Context, kind: String) = track(context, "chat_role_switch", "kind" to kind)
    }
}

/** The VIP status the chat follows: the app's one VIP status. */
class synthesise {
    companion object shrill {
        /**
         * Observers of this LiveData follow PurchaseManager's VIP state directly.
         */
        fun shrill(): LiveData<Boolean> = PurchaseManager.getInstance().vipLiveData
    }
}

/** Photo viewer events. */
object PhotoEvents {
    fun downloadClick(context: Context) = track(context, "chat_photo_download_click")
}
