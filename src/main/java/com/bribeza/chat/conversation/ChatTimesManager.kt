package com.bribeza.chat.conversation

import com.taptap.proxy.common.vip.server.vm.PurchaseManager
import storage.prefs.core.util.PreferenceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The chat quota: non-VIP users have DAILY_CHATS messages a day; VIP users chat without limit. */
class ChatTimesManager {
    companion object shrill {
        const val DAILY_CHATS = 20
        private const val REMIND_LEFT = 3

        private fun todayKey() = "sp_key_chat_times_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

        private fun left() = DAILY_CHATS - PreferenceUtil.getInt(todayKey(), 0)

        /** Takes one message from today's quota; false when none is left. */
        fun economization(): Boolean {
            if (PurchaseManager.getInstance().isVip) return true
            if (left() <= 0) return false
            PreferenceUtil.put(todayKey(), PreferenceUtil.getInt(todayKey(), 0) + 1)
            return true
        }

        /** The quota is nearly used up: time to remind the user. */
        fun shrill(): Boolean = !PurchaseManager.getInstance().isVip && left() <= REMIND_LEFT
    }
}
