/*
 * Drives picture making through the HTTP helper. The ratio list comes from the cloud config, and
 * inspirations are fetched by tag into LiveData. A picture task is created by a POST and then
 * polled by GET every POLL_MS until a record carries a URL. await turns the helper's callbacks
 * into suspending calls. newTxt2ImgTask reports each phase as a Txt2ImgEvent whose status is send,
 * process, success or fail.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SDTaskRecord
import com.bribeza.chat.data.response.Txt2ImgEvent
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.HttpRequestManager
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult
import com.google.gson.annotations.SerializedName
import com.taptap.proxy.common.cloud.CloudConfigManager
import com.taptap.proxy.common.flavomycin.ApiUrls
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Asks the server to make a picture: this user's checked prompt in the ratio and inspiration. */
class Txt2ImgRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("inspiration_id") val inspirationId: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
) : BaseRequest()

/** AI art: the ratios offered, a role's inspirations, and the picture tasks. */
class AIArtViewModel : ViewModel() {
    /**
     * Read once, when the view model is created. Nothing here sets it again.
     */
    val ratioList: LiveData<List<RatioItem>> =
        MutableLiveData(CloudConfigManager.getInstance().appBusinessConfig.aspectRatio.txt2img)
    val inspirations = MutableLiveData<List<AiArtInspiration>>(emptyList())

    /**
     * A failed request leaves the current list as it is; only non-null data replaces it.
     */
    fun fetchRecommendInspiration(tagId: String) {
        HttpRequestManager.getInstance().get(ApiUrls.sdInspirationsUrl, mapOf("tag_id" to tagId),
            Array<AiArtInspiration>::class.java) { result -> result.data?.let { inspirations.value = it.toList() } }
    }

    /**
     * Resumes with whatever result the callback delivers, failure results included, so callers
     * must check data for null.
     */
    private suspend fun <T> await(request: (com.bribeza.networklibrary.http.librequest.callback.ResponseCallback<T>) -> Unit): ResponseResult<T> =
        suspendCancellableCoroutine { continuation -> request { continuation.resume(it) } }

    /**
     * The flow ends when a poll returns no data, which includes a failed request, or right after
     * emitting the first record that has URLs. Otherwise it waits POLL_MS between polls, so an
     * unfinished task is polled for as long as the flow is collected.
     */
    private fun taskRecord(taskId: String): Flow<SDTaskRecord> = flow {
        while (true) {
            val record = await<SDTaskRecord> {
                HttpRequestManager.getInstance().get(ApiUrls.sdTaskUrl, mapOf("task_id" to taskId), SDTaskRecord::class.java, it)
            }.data ?: break
            emit(record)
            if (record.urls.isNotEmpty()) break
            delay(POLL_MS)
        }
    }

    /** Starts a picture task, then follows it until its picture is made. */
    fun newTxt2ImgTask(inspirationId: String, ratio: RatioItem): Flow<Txt2ImgEvent> = flow {
        // Without a signed-in user, the request goes out with an empty uid.
        val uid = BaseAuthManager.getUser()?.uid ?: ""
        val created = await<SDTaskRecord> {
            HttpRequestManager.getInstance().sendRequest(ApiUrls.sdTxt2ImgUrl,
                Txt2ImgRequest(uid, inspirationId, ratio.width, ratio.height), SDTaskRecord::class.java, it)
        }.data
        if (created == null) {
            emit(Txt2ImgEvent("", "", "fail"))
            return@flow
        }
        emit(Txt2ImgEvent(created.taskId, "", "send"))
        var last: SDTaskRecord? = null
        taskRecord(created.taskId).collect {
            last = it
            emit(Txt2ImgEvent(created.taskId, "", "process", it.process))
        }
        // last is null when polling ended before any record came. A last record without URLs means
        // a later poll failed before the picture was ready. Both cases end in fail.
        val url = last?.urls?.firstOrNull()
        emit(Txt2ImgEvent(created.taskId, url ?: "", if (url != null) "success" else "fail"))
    }

    /** Follows tasks left unfinished when the chat was last closed. */
    fun checkTaskRecord(taskIds: ArrayList<String>): Iterable<Flow<SDTaskRecord>> = taskIds.map { taskRecord(it) }

    companion object {
        private const val POLL_MS = 1000L
    }
}
