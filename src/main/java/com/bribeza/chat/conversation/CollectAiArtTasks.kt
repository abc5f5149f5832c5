/*
 * Feeds the shared task flow to an AiArtTaskCollector only while the activity is STARTED,
 * cancelling on stop and restarting on start.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import kotlinx.coroutines.flow.SharedFlow

suspend fun ConversationChatActivity.collectAiArtTasks(recode: SharedFlow<Resource<SDTaskRecord>>) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        recode.collect(AiArtTaskCollector(this@collectAiArtTasks))
    }
}
