/*
 * A one-time flag kept in preferences for the AI-art guide card.
 */
package com.bribeza.chat.data.regatta.shrill

import storage.prefs.core.util.PreferenceUtil

/** The AI-art guide card shows once. */
object AiArtGuide {
    private const val KEY = "sp_key_chat_ai_guide_shown"

    @JvmStatic
    fun firstShow(): Boolean {
        val show = !PreferenceUtil.getBoolean(KEY, false)
        // Written on every call, so every call after the first returns false.
        PreferenceUtil.put(KEY, true)
        return show
    }
}
