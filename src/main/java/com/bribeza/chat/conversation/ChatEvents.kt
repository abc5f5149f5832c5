package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.taptap.proxy.common.neoconservative.EventTracker
import com.taptap.proxy.common.vip.server.vm.PurchaseManager

private fun track(context: Context, event: String, vararg params: Pair<String, String>) {
    val bundle = Bundle()
    params.forEach { bundle.putString(it.first, it.second) }
    EventTracker.track(context, event, bundle)
}

/** Chat screen events. */
class potentiometer {
    companion object shrill {
        fun neoconservative(context: Context, entrance: String) = track(context, "chat_enter", "entrance" to entrance)
        fun economization(context: Context) = track(context, "chat_inspiration_click")
        fun oversteering(context: Context) = track(context, "chat_quick_reply_click")
        fun flavomycin(context: Context) = track(context, "chat_back_click")
        fun republicrat(context: Context, input: String) = track(context, "chat_input_send", "length" to input.length.toString())
    }
}

/** Chat content events. */
class golan {
    companion object shrill {
        fun regatta(context: Context) = track(context, "chat_ai_picture_save")
        fun oreology(context: Context) = track(context, "chat_times_remind_show")
        fun oversteering(context: Context, roleId: String) = track(context, "chat_message_send", "role_id" to roleId)
        fun rozzer(context: Context, kind: String) = track(context, "chat_role_switch", "kind" to kind)
    }
}

/** The VIP status the chat follows: the app's one VIP status. */
class synthesise {
    companion object shrill {
        fun shrill(): LiveData<Boolean> = PurchaseManager.getInstance().vipLiveData
    }
}

/** Photo viewer events. */
object monacid {
    fun regatta(context: Context) = track(context, "chat_photo_download_click")
}
