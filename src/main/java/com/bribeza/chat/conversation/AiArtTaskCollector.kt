/*
 * Turns progress and completion updates for image-generation tasks into chat UI changes. LOADING
 * updates write progress into the view model's messages, and SUCCESS updates show the first image
 * URL in a preview view and store it on the matching message. Either case notifies the adapter
 * only when the view model returns a real index. Other statuses are ignored.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AiArtTaskCollector(private val activity: ConversationChatActivity) :
    FlowCollector<Resource<SDTaskRecord>> {

    override suspend fun emit(value: Resource<SDTaskRecord>) {
        when (value.status) {
            Status.LOADING -> {
                // Updates without a record are dropped.
                value.data?.let { record ->
                    val index = activity.viewModel.updateAiArtMessageProgress(
                        record.taskId,
                        record.process
                    )
                    // A result of -1 means no message matches this taskId, so nothing is redrawn;
                    // the non-null payload makes the adapter do a partial bind.
                    if (index != -1) {
                        activity.adapter.notifyItemChanged(index, -1)
                    }
                }
            }

            Status.SUCCESS -> {
                value.data?.let { record ->
                    if (record.urls.isNotEmpty()) {
                        Glide.with(activity)
                            .load(record.urls.first())
                            .into(activity.binding.sdImage)

                        val index =
                            activity.viewModel.modifyAiArtMessageImage(record.taskId, record.urls.first())

                        if (index != -1) {
                            activity.adapter.notifyItemChanged(index, -1)

                            val layoutManager =
                                activity.binding.recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()

                            // Scroll to the updated message only when it is off screen
                            if (firstVisibleItemPosition > index || index > lastVisibleItemPosition) {
                                activity.lifecycleScope.launch {
                                    activity.scrollToAiArtMessage()
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

}
