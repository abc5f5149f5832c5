/*
 * Drives a RecyclerView of chat rows: each ChatMessageInfo's from string picks a view type,
 * onCreateViewHolder inflates the matching binding holder, and a bind overload per holder fills in
 * text, pictures, video previews, countdowns and buttons. Clicks leave the adapter through
 * listener fields, which the host replaces with the setters or the public nullable properties.
 * Picture-generation progress arrives through dataChange and makeImage, which change the matching
 * row of currentList in place and then call notifyItemChanged. MessageDiff turns changed fields
 * into Bundle payloads, and the payload overload of onBindViewHolder applies them only to server
 * text rows; every other holder gets a full bind.
 */
package com.bribeza.chat.conversation

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bribeza.chat.R
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.isUserMessage
import com.bribeza.chat.data.response.SDTaskRecord
import com.bribeza.chat.databinding.ItemChatNewConversationBinding
import com.bribeza.chat.databinding.ItemChatRetryResponseBinding
import com.bribeza.chat.databinding.ItemChatServerAiArtBinding
import com.bribeza.chat.databinding.ItemChatServerAiArtGuideBinding
import com.bribeza.chat.databinding.ItemChatServerPhotoBinding
import com.bribeza.chat.databinding.ItemChatServerVideoBinding
import com.bribeza.chat.databinding.ItemChatUserAiArtBinding
import com.bribeza.chat.databinding.ItemChatWaitBinding
import com.bribeza.chat.databinding.ItemConversationServerMessageBinding
import com.bribeza.chat.databinding.ItemConversationUserMessageBinding
import com.bribeza.chat.utils.DarkModeUtils
import com.bribeza.chat.utils.setCornerRadius
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * isGptRole is read only when a new-conversation divider holder is created, where it switches that
 * divider to darker colours outside dark mode.
 */
class ConversationChatAdapter(val isGptRole: Boolean = false) :
    ListAdapter<ChatMessageInfo, RecyclerView.ViewHolder>(MessageDiff()) {

    /**
     * Bold matches any two marker characters from * and _, then the lazy body, then the same two
     * characters again through the back-reference. Two separate bold runs therefore give two
     * matches, for example in "**a** and **b**".
     */
    private var boldPattern = Pattern.compile("([\\*_]{2})(.*?)\\1", Pattern.MULTILINE)
    /**
     * Italic matches a single * or _ that has no marker character just before it, then non-marker
     * text, then the same character. In "**hi**" the first star is followed by a star, so the body
     * fails, and the second star has a star before it, so neither marker of a bold pair starts an
     * italic match.
     */
    private var italicsPattern = Pattern.compile("(?<![\\*_])(\\*|_)([^\\*_]+?)\\1", Pattern.MULTILINE)

    /**
     * Styles text without removing any characters: spans cover the whole match, markers included,
     * so "**hi**" is shown as bold "**hi**". italicsColor is applied together with the italic
     * style.
     */
    private fun markdownParse(text: String, textView: TextView, italicsColor: Int) {
        try {
            var matcher: Matcher
            var start: Int
            var end: Int
            // Both patterns run against the original string, and the builder holds the same
            // characters, so each matcher's start and end work directly as span offsets.
            val builder = SpannableStringBuilder(text);
            matcher = boldPattern.matcher(text)
            while (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
                // span, so only the matched characters are styled.
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            matcher = italicsPattern.matcher(text)
            while (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
                builder.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour span uses the same range as the italic span, so italic runs show both
                // the slant and the colour.
                builder.setSpan(
                    ForegroundColorSpan(italicsColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Setting the builder last means the TextView is updated only after both passes have
            // finished.
            textView.text = builder
        } catch (throwable: Throwable) {
            // Any failure in matching or spanning falls back to the unstyled string, so the row
            // still shows its text.
            textView.text = text
        }
    }

    /**
     * Each listener starts as a no-op lambda, so a click that comes before the matching setter is
     * called does nothing, with no null check needed. This one serves the resend button of failed
     * server text rows and of failed picture rows.
     */
    private var resendListener: (ChatMessageInfo) -> Unit = {}

    /**
     * 重试回答
     */
    private var retryResponseListener: (ChatMessageInfo) -> Unit = {}

    /**
     * 编辑回答
     */
    private var editResponseListener: (ChatMessageInfo) -> Unit = {}

    /**
     * 复制消息
     */
    private var copyMessageListener: (ChatMessageInfo) -> Unit = {}

    /**
     * 照片被点击
     * */
    private var photoClickListener: (ChatMessageInfo) -> Unit = {}

    /**
     * url被点击
     * */
    private var urlClickListener: (String) -> Unit = {}

    /**
     * 视频被点击
     * */
    private var videoClickListener: (ChatMessageInfo) -> Unit = {}

    /**
     * 照片倒计时结束
     * */
    internal var photoCountEndListener: () -> Unit = {}

    /**
     * 视频倒计时结束
     * */
    private var videoCountEndListener: () -> Unit = {}

    /**
     * Receives the user row's resend tap, which is shown only when that row's state is "fail".
     */
    private var userResendListener: (ChatMessageInfo) -> Unit = {}

    // 显示ai修图生成的图片（这里是链接）
    var onAiArtPictureClickListener: ((String) -> Unit)? = null
    /**
     * Receives the finished picture's URL when the download button is tapped. While the property
     * is null, the tap does nothing.
     */
    var onAiArtPictureSaveListener: ((String) -> Unit)? = null

    // 点击去试试
    var onAiArtGoTryListener: (() -> Unit)? = null

    /** A picture is still being made. */
    fun getImgGeneratingTask(): Boolean = currentList.any { it.from == "server_ai_art" && it.state == "generating" }

    /** The picture row of the task, or -1. */
    private fun aiArtRowOf(taskId: String) =
        currentList.indexOfLast { it.from == "server_ai_art" && it.messageItems.firstOrNull()?.taskId == taskId }

    /**
     * A picture task's step reaches its row: the row of taskId, or for a new task the picture row
     * still waiting for one. "send" starts the row over, "process" shows the progress, "success"
     * shows the picture imgId, "fail" offers the resend button.
     */
    fun dataChange(taskId: String, imgId: String, action: String, isNew: Boolean = false, prompt: String = "",
                   ratio: String = "", inspirationId: String = "", process: Int = 0) {
        // When isNew is true and no row carries taskId yet, the lookup falls back to the newest
        // picture row whose first item has an empty taskId. For example, new task "t2" with no
        // "t2" row and row 5 waiting uses row 5. When isNew is false, a miss stays -1 and the next
        // line returns.
        val index = aiArtRowOf(taskId).takeIf { it >= 0 || !isNew } ?: aiArtRowOf("")
        if (index < 0) return
        val row = getItem(index)
        // The first message item is replaced with copies, not edited in place; the result is
        // written back into slot 0 afterwards.
        var item = row.messageItems.first()
        when (action) {
            "success" -> {
                row.state = "success"
                item = item.copy(url = imgId)
            }
            "fail" -> row.state = "fail"
            "process" -> row.extra = process.toString()
            else -> {
                // Any other action, such as "send", resets the row to "generating" with progress
                // "0" and no URL. It also clears the taskId unless isNew, so a later new task can
                // claim this row through the empty-id lookup.
                row.state = "generating"
                row.extra = "0"
                item = item.copy(url = "", taskId = if (isNew) item.taskId else "")
            }
        }
        // isNew runs after the action branch, so a new task's id, prompt, ratio and inspiration id
        // overwrite whatever that branch set on the item.
        if (isNew) {
            item = item.copy(taskId = taskId, content = prompt, ratio = ratio, inspirationId = inspirationId)
        }
        row.messageItems[0] = item
        // The row object was changed in place, so the list differ plays no part here. This call is
        // what redraws the row, through a full bind, because it sends no payload.
        notifyItemChanged(index)
    }

    /** A task left unfinished reports its progress, or its picture. */
    fun makeImage(record: SDTaskRecord) {
        // Only rows already carrying the record's task id are updated; unlike dataChange, there is
        // no fallback to a waiting row.
        val index = aiArtRowOf(record.taskId)
        if (index < 0) return
        val row = getItem(index)
        // Progress is copied every time. The row turns "success" only when the record has at least
        // one URL, and only the first URL is shown.
        row.extra = record.process.toString()
        record.urls.firstOrNull()?.let {
            row.state = "success"
            row.messageItems[0] = row.messageItems.first().copy(url = it)
        }
        notifyItemChanged(index)
    }

    class UserMessageHolder(val binding: ItemConversationUserMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Both text holders cap their bubble the same way when the holder is created, not on
            // each bind.
            val layoutParams =
                binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams
            // The bubble's maximum width is 70% of ScreenUtils.getScreenWidth(), computed once per
            // holder. For a value of 1080 the cap is 756.
            layoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
        }
    }

    class ServerMessageHolder(val binding: ItemConversationServerMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams
            // The server bubble gets the same cap as the user bubble, 70% of the screen width.
            layoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
        }
    }

    class ServerPhotoHolder(val binding: ItemChatServerPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServerVideoHolder(val binding: ItemChatServerVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    class WaitMessageHolder(val binding: ItemChatWaitBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These colours are set once when the holder is created and are never reset on bind. This
     * holds up only because isGptRole is fixed for the adapter's whole life.
     */
    class NewConversationHolder(val binding: ItemChatNewConversationBinding, isGptRole: Boolean = false) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (isGptRole) {
                val context = binding.tvContextCleaned.context
                if (!DarkModeUtils.isDarkMode(context)) {
                    binding.tvContextCleaned.setTextColor(Color.parseColor("#333333"))
                    binding.leftLine.setBackgroundColor(Color.parseColor("#33000000"))
                    binding.rightLine.setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
        }
    }

    class RetryResponseHolder(val binding: ItemChatRetryResponseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class UserAiArtHolder(val binding: ItemChatUserAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServerAiArtHolder(val binding: ItemChatServerAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServerAiArtGuideHolder(val binding: ItemChatServerAiArtGuideBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Decides when a row with the same uuid needs redrawing, and with which payload.
     */
    class MessageDiff : DiffUtil.ItemCallback<ChatMessageInfo>() {
        override fun areContentsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // When the new item has message items, a different count or a different first content
            // ends the check early. A streaming reply that grows from "Hel" to "Hello" is caught
            // here before the full equals runs.
            if (newItem.messageItems.size > 0) {
                if (oldItem.messageItems.size != newItem.messageItems.size) {
                    return false
                } else if (oldItem.messageItems[0].content != newItem.messageItems[0].content) {
                    return false
                }
            }
            // Otherwise the whole item and its item list must both be equal under equals.
            return oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
        }

        /**
         * Rows with the same uuid count as one row that changed, so RecyclerView rebinds it in
         * place instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // 判断是否是同一个item
            return oldItem.uuid == newItem.uuid
        }

        /**
         * DiffUtil asks for a payload only for the same uuid with different contents. Only the
         * five fields below are compared. For example, a change of state alone from "generating"
         * to "success" gives a Bundle holding just state.
         */
        override fun getChangePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any? {
            return Bundle().apply {
                // First contents are compared only when both item lists are non-empty, which
                // avoids indexing an empty list.
                if (oldItem.messageItems.isNotEmpty() && newItem.messageItems.isNotEmpty() && oldItem.messageItems[0].content != newItem.messageItems[0].content) {
                    putString(PAYLOAD_CONTENT, newItem.messageItems[0].content)
                }
                if (oldItem.state != newItem.state) {
                    putString(PAYLOAD_STATE, newItem.state)
                }
                if (oldItem.from != newItem.from) {
                    putString(PAYLOAD_FROM, newItem.from)
                }
                if (oldItem.answerOfInput != newItem.answerOfInput) {
                    putString(PAYLOAD_ANSWER_OF_INPUT, newItem.answerOfInput)
                }
                if (oldItem.extra != newItem.extra) {
                    putString(PAYLOAD_EXTRA, newItem.extra)
                }
            }.takeIf { it.size() != 0 }
        }
    }

    companion object {
        /**
         * Bundle keys shared by getChangePayload, which writes them, and the payload overload of
         * onBindViewHolder, which reads them.
         */
        private const val PAYLOAD_CONTENT = "content"
        private const val PAYLOAD_STATE = "state"
        private const val PAYLOAD_FROM = "from"
        private const val PAYLOAD_ANSWER_OF_INPUT = "answerOfInput"
        private const val PAYLOAD_EXTRA = "extra"

        /**
         * View type ids are chosen by getItemViewType and read back by onCreateViewHolder. Each
         * from string maps to one id.
         */
        private const val TYPE_USER_MESSAGE = 1
        private const val TYPE_SERVER_MESSAGE = 2
        private const val TYPE_NEW_CONVERSATION = 4
        private const val TYPE_WAITING = 3

        private const val TYPE_SERVER_PHOTO = 5
        private const val TYPE_SERVER_AI_ART_GUIDE = 10
        private const val TYPE_SERVER_VIDEO = 7
        private const val TYPE_RETRY_RESPONSE = 6

        private const val TYPE_USER_AI_ART = 8
        private const val TYPE_SERVER_AI_ART = 9
    }

    override fun getItemViewType(position: Int): Int {
        // "server" and "preset" share the server text layout. "user" and any unrecognised from
        // value both fall to the user text layout.
        return when (getItem(position).from) {
            "server_ai_art" -> TYPE_SERVER_AI_ART
            "server_ai_art_guide" -> TYPE_SERVER_AI_ART_GUIDE
            "user_ai_art" -> TYPE_USER_AI_ART
            "wait" -> TYPE_WAITING
            "server", "preset" -> TYPE_SERVER_MESSAGE
            "photo" -> TYPE_SERVER_PHOTO
            "video" -> TYPE_SERVER_VIDEO
            "new_conversation" -> TYPE_NEW_CONVERSATION
            "retry_response" -> TYPE_RETRY_RESPONSE
            "user" -> TYPE_USER_MESSAGE
            else -> TYPE_USER_MESSAGE
        }
    }

    /**
     * Full bind with no payload. Waiting and new-conversation holders have no branch here, so they
     * show their layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is UserMessageHolder -> {
                bind(holder, item)
            }
            is ServerMessageHolder -> {
                bind(holder, item)
            }
            is ServerPhotoHolder -> {
                bind(holder, item)
            }
            is ServerVideoHolder -> {
                bind(holder, item)
            }
            is RetryResponseHolder -> {
                bind(holder, item)
            }
            is UserAiArtHolder -> {
                bind(holder, item)
            }
            is ServerAiArtHolder -> {
                bind(holder, item)
            }
            is ServerAiArtGuideHolder -> {
                bind(holder, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SERVER_MESSAGE -> {
                ServerMessageHolder(
                    ItemConversationServerMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_SERVER_PHOTO -> {
                ServerPhotoHolder(
                    ItemChatServerPhotoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_SERVER_VIDEO -> {
                ServerVideoHolder(
                    ItemChatServerVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_RETRY_RESPONSE -> {
                RetryResponseHolder(
                    ItemChatRetryResponseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_USER_AI_ART -> {
                UserAiArtHolder(
                    ItemChatUserAiArtBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_SERVER_AI_ART -> {
                ServerAiArtHolder(
                    ItemChatServerAiArtBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_SERVER_AI_ART_GUIDE -> {
                ServerAiArtGuideHolder(
                    ItemChatServerAiArtGuideBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_WAITING -> {
                WaitMessageHolder(
                    ItemChatWaitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_NEW_CONVERSATION -> {
                NewConversationHolder(
                    ItemChatNewConversationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isGptRole
                )
            }
            else -> {
                // Covers TYPE_USER_MESSAGE and any other id not listed above.
                UserMessageHolder(
                    ItemConversationUserMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each setter replaces a single stored listener, so only the last listener set for a kind is
     * called. Binds read the field when the click happens, so a listener set after rows are bound
     * still receives their clicks.
     */
    fun setCopyMessageListener(listener: (ChatMessageInfo) -> Unit) {
        copyMessageListener = listener
    }

    fun setEditResponseListener(listener: (ChatMessageInfo) -> Unit) {
        editResponseListener = listener
    }

    fun setPhotoClickListener(listener: (ChatMessageInfo) -> Unit) {
        photoClickListener = listener
    }

    fun setPhotoCountEndListener(listener: () -> Unit) {
        photoCountEndListener = listener
    }

    fun setResendListener(listener: (ChatMessageInfo) -> Unit) {
        resendListener = listener
    }

    fun setRetryResponseListener(listener: (ChatMessageInfo) -> Unit) {
        retryResponseListener = listener
    }

    fun setUrlClickListener(listener: (String) -> Unit) {
        urlClickListener = listener
    }

    fun setUserResendListener(listener: (ChatMessageInfo) -> Unit) {
        userResendListener = listener
    }

    fun setVideoClickListener(listener: (ChatMessageInfo) -> Unit) {
        videoClickListener = listener
    }

    fun setVideoCountEndListener(listener: () -> Unit) {
        videoCountEndListener = listener
    }


    /**
     * Expects at least one message item, since it reads index 0. Listeners are set again on every
     * bind so that a recycled holder reports the item it now shows.
     */
    private fun bind(holder: UserMessageHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        val tvServerMessage = binding.tvServerMessage
        val content = item.messageItems[0].content
        // User bubbles show italic runs in a light grey.
        markdownParse(content, tvServerMessage, Color.parseColor("#CFCFCF"))
        when (item.state) {
            "fail" -> {
                binding.resendButton.isVisible = true
            }
            else -> {
                binding.resendButton.isVisible = false
            }
        }
        // Returning true consumes the long press, so no ordinary click is delivered after the copy
        // callback.
        binding.tvServerMessage.setOnLongClickListener {
            copyMessageListener.invoke(item)
            return@setOnLongClickListener true
        }

        // 重试
        binding.resendButton.setOnClickListener {
            userResendListener.invoke(item)
        }
    }

    private fun bind(holder: ServerMessageHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        val content = item.messageItems[0].content
        // Plain text is set first. Only the "success" branch below replaces it with markdown
        // spans.
        binding.tvMessage.text = content
        when (item.state) {
            "fail" -> {
                // A failed reply is shown in red with the resend button. The button's click is set
                // only here, because it is hidden in every other state.
                binding.tvMessage.setTextColor(Color.parseColor("#C63150"))
                binding.resendButton.isVisible = true
                binding.resendButton.setOnClickListener {
                    resendListener.invoke(item)
                }
            }
            "success" -> {
                binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                binding.resendButton.isVisible = false

                // 默认正常显示方式
                val tvServerMessage = binding.tvMessage
                val content = item.messageItems[0].content
                // Italic runs in finished server replies are shown in a darker grey than in user
                // bubbles.
                markdownParse(content, tvServerMessage, Color.parseColor("#666666"))
            }
            else -> {
                binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                binding.resendButton.isVisible = false
            }
        }
        binding.tvMessage.setOnLongClickListener {
            copyMessageListener.invoke(item)
            return@setOnLongClickListener true
        }
    }

    private fun bind(holder: ServerPhotoHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        // The rounded corners are set on the view as well as in the Glide transform below, so the
        // view keeps the same shape before an image arrives.
        binding.ivPhoto.setCornerRadius(SizeUtils.dp2px(16f))
        // 获得预览大图
        val rawImageUrl = item.messageItems.first().content
        // Every "_preview" in the URL is removed, so "a_preview.jpg" loads "a.jpg".
        val previewImageUrl = rawImageUrl.replace("_preview", "")
        // The reload button is hidden on every bind. Any later change to it comes from the
        // listener and target classes passed to Glide.
        binding.reloadButton.isVisible = false
        if (item.state == "expire") {
            //说明已经过期了
            pauseAnim(binding.lottieLoading)
            // An expired photo stops the loading animation and shows a fixed placeholder without
            // making any network request.
            binding.ivPhoto.setImageResource(R.mipmap.chat_picture_destroy)
        } else {
            // Clearing the bitmap first stops a recycled holder from briefly showing the previous
            // row's photo while the new one loads.
            binding.ivPhoto.setImageBitmap(null)
            //播放加载动画
            playAnim(binding.lottieLoading)
            Glide.with(binding.ivPhoto)
                .asBitmap()
                .load(previewImageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(16f)))
                )
                .listener(PhotoLoadListener(binding, this))
                .into(PhotoLoadErrorListener(binding))

        }
        when (item.state) {
            "empty" -> {

            }
            "expire" -> {

            }
        }
        // Taps on an expired photo are ignored.
        binding.ivPhoto.setOnClickListener {
            if (item.state != "expire") {
                photoClickListener.invoke(item)
            }
        }
        binding.reloadButton.setOnClickListener {
            // Reload rebinds this row, which clears the image and starts the Glide request again.
            this.notifyItemChanged(holder.position)
        }
    }

    private fun bind(holder: ServerVideoHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        binding.ivPhoto.setCornerRadius(SizeUtils.dp2px(16f))
        // The preview frame's URL comes from the video URL: "clip.mp4" becomes "clip_preview.jpg".
        // The same string is passed to the countdown below.
        val previewImageUrl = item.messageItems.first().content.replace(
            ".mp4",
            "_preview.jpg"
        )

        binding.reloadButton.isVisible = false
        if (item.state == "expire") {
            //说明已经过期了
            pauseAnim(binding.lottieLoading)
            binding.ivPlaceholder.visibility = View.VISIBLE
            binding.ivPlaceholder.setImageResource(R.mipmap.chat_picture_destroy)
            // The expired state hides the play icon and shows the placeholder over an emptied
            // preview.
            binding.ivPhoto.setImageBitmap(null)
            binding.playIcon.visibility = View.GONE
        } else {
            binding.ivPlaceholder.visibility = View.GONE
            binding.ivPhoto.setImageBitmap(null)
            binding.playIcon.visibility = View.VISIBLE
            //播放加载动画
            playAnim(binding.lottieLoading)
            Glide.with(binding.ivPhoto)
                .asBitmap()
                .load(previewImageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(16f)))
                )
                .listener(VideoLoadListener(binding, this))
                .into(VideoLoadErrorListener(binding))

        }

        when (item.state) {
            "empty" -> {
                binding.timeInfoLayout.visibility = View.VISIBLE
                binding.tvTip.text = binding.tvTip.context.getString(R.string.video_will_disappear)
                binding.countDownBg.visibility = View.VISIBLE
                // Only the "empty" state starts the countdown, using the item's photoCreateTime.
                // When it finishes, videoCountEndListener is called.
                binding.tvCountDown.start(
                    item.photoCreateTime,
                    previewImageUrl
                ) {
                    videoCountEndListener.invoke()
                }
            }
            "expire" -> {
                binding.timeInfoLayout.visibility = View.VISIBLE
                binding.countDownBg.visibility = View.INVISIBLE
                binding.tvCountDown.text = ""
                binding.tvTip.text =
                    binding.tvTip.context.getString(R.string.video_expired_and_destroyed)
                // The expired and other states stop the countdown, so a recycled holder does not
                // keep a timer running from an earlier "empty" row.
                binding.tvCountDown.stop()
            }
            else -> {
                binding.timeInfoLayout.visibility = View.GONE
                binding.tvCountDown.stop()
            }
        }
        binding.ivPhoto.setOnClickListener {
            if (item.state != "expire") {
                videoClickListener.invoke(item)
            }
        }
        binding.reloadButton.setOnClickListener {
            this.notifyItemChanged(holder.position)
        }
    }

    private fun bind(holder: RetryResponseHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        // The holder's position is used to read the row directly above this one, which decides the
        // spacing below.
        val index = holder.position
        val lastItem = getItem(index - 1)
        (binding.buttonLayout.layoutParams as ConstraintLayout.LayoutParams).also {
            // There is no top margin when that item is a user message not yet in "success".
            // Otherwise the margin is SizeUtils.dp2px(10f).
            it.topMargin =
                if (lastItem != null && lastItem.isUserMessage() && lastItem.state != "success") {
                    0
                } else {
                    SizeUtils.dp2px(10f)
                }
            binding.buttonLayout.layoutParams = it
        }
        binding.retryButton.setOnClickListener {
            // Both buttons pass this retry row's own item to their listener, not the message above
            // it.
            retryResponseListener.invoke(item)
        }
        binding.editButton.setOnClickListener {
            editResponseListener.invoke(item)
        }
    }

    /**
     * Builds two lines, each a label followed by a space and a value. Only the label is white and
     * bold. With a label of 7 characters, the spans cover 0 to 7, and the value starting at 8
     * stays plain.
     */
    private fun bind(holder: UserAiArtHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val chatItem = item.messageItems.first()
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.white))
        val boldSpan = StyleSpan(Typeface.BOLD)

        val promptLabel = context.getString(R.string.prompt_value)
        val promptText = promptLabel + " " + chatItem.content
        val inputText = SpannableString(promptText)
        // The text starts with the label, so indexOf finds it at 0. The -1 check only guards the
        // span calls.
        val promptStart = promptText.indexOf(promptLabel)
        if (promptStart != -1) {
            inputText.setSpan(colorSpan, promptStart, promptStart + promptLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            inputText.setSpan(boldSpan, promptStart, promptStart + promptLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = inputText

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = ratioLabel + " " + chatItem.ratio
        val ratio = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioLabel)
        if (ratioStart != -1) {
            ratio.setSpan(colorSpan, ratioStart, ratioStart + ratioLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratio.setSpan(boldSpan, ratioStart, ratioStart + ratioLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.ratio.text = ratio
    }

    /**
     * Formats the same two lines as the user picture row, but with grey labels. It then shows
     * either the finished picture or the generation state, depending on whether the first item has
     * a URL.
     */
    private fun bind(holder: ServerAiArtHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val chatItem = item.messageItems.first()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_737C85))

        val promptLabel = context.getString(R.string.prompt_value)
        val promptText = promptLabel + " " + chatItem.content
        val inputText = SpannableString(promptText)
        val promptStart = promptText.indexOf(promptLabel)
        if (promptStart != -1) {
            inputText.setSpan(colorSpan, promptStart, promptStart + promptLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            inputText.setSpan(boldSpan, promptStart, promptStart + promptLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = inputText

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = ratioLabel + " " + chatItem.ratio
        val ratio = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioLabel)
        if (ratioStart != -1) {
            ratio.setSpan(colorSpan, ratioStart, ratioStart + ratioLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratio.setSpan(boldSpan, ratioStart, ratioStart + ratioLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.ratio.text = ratio

        binding.resendButton.isVisible = false
        if (!chatItem.url.isNullOrBlank()) {
            Glide.with(holder.itemView)
                .load(chatItem.url)
                .into(binding.picture)

            // With a URL the download, zoom and done views appear and all progress views hide. The
            // picture and download taps pass the URL out.
            binding.download.isVisible = true
            binding.zoom.isVisible = true
            binding.createdIndicate.isVisible = true
            binding.generatingProgress.isVisible = false
            binding.progressHorizontal.isVisible = false
            binding.loadingLottie.isVisible = false

            binding.picture.setOnClickListener {
                onAiArtPictureClickListener?.invoke((chatItem.url))
            }

            binding.download.setOnClickListener {
                onAiArtPictureSaveListener?.invoke((chatItem.url))
            }
        } else {
            // Resource 0 clears the picture, so a recycled holder does not keep the previous row's
            // image.
            binding.picture.setImageResource(0)
            binding.download.isVisible = false
            binding.zoom.isVisible = false
            binding.createdIndicate.isVisible = false
            // Without a URL, a "fail" row shows only the resend button. Every other state shows
            // the progress bar, text and animation.
            if (item.state != "fail") {
                binding.generatingProgress.isVisible = true
                binding.progressHorizontal.isVisible = true
                binding.loadingLottie.isVisible = true
            } else {
                binding.resendButton.isVisible = true
                binding.resendButton.setOnClickListener {
                    resendListener.invoke(item)
                }
            }
            // extra holds the percentage as text. Text that is not a number gives 0 on the bar,
            // while the label appends the raw text, so "45" shows the generating string followed
            // by "45%".
            binding.progressHorizontal.progress = item.extra.toIntOrNull() ?: 0
            binding.generatingProgress.text =
                context.resources.getString(R.string.ai_image_generating) + item.extra + "%"

            // Empty listeners replace those set when this holder last showed a finished picture,
            // so taps cannot open or save an older row's URL.
            binding.picture.setOnClickListener {
            }

            binding.download.setOnClickListener {
            }
        }
    }

    /**
     * The guide row loads the item's picture but uses a fixed sample prompt and a fixed 1:1 ratio,
     * with bold labels and no colour span. A picture tap goes to urlClickListener, and "go try"
     * goes to onAiArtGoTryListener.
     */
    private fun bind(holder: ServerAiArtGuideHolder, item: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val chatItem = item.messageItems.first()
        Glide.with(holder.itemView)
            .load(chatItem.url)
            .into(binding.picture)

        val boldSpan = StyleSpan(Typeface.BOLD)
        val promptLabel = context.getString(R.string.prompt_value)
        val promptText =
            promptLabel + " 1girl, 20 years old, with black hair, smile, delicate and beautiful, thin waist,  indoors"
        val inputText = SpannableString(promptText)
        val promptStart = promptText.indexOf(promptLabel)
        if (promptStart != -1) {
            inputText.setSpan(boldSpan, promptStart, promptStart + promptLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = inputText

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = ratioLabel + " 1:1"
        val ratio = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioLabel)
        if (ratioStart != -1) {
            ratio.setSpan(boldSpan, ratioStart, ratioStart + ratioLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.picture.setOnClickListener {
            urlClickListener.invoke((chatItem.url))
        }

        binding.ratio.text = ratio

        binding.goTry.setOnClickListener {
            onAiArtGoTryListener?.invoke()
        }
    }

    /**
     * Stops the animation and removes it from layout. The photo and video binds call this for
     * expired items.
     */
    internal fun pauseAnim(anim: LottieAnimationView) {
        anim.pauseAnimation()
        anim.visibility = View.GONE
    }

    /**
     * Starts the animation and shows it while a preview loads.
     */
    private fun playAnim(anim: LottieAnimationView) {
        anim.playAnimation()
        anim.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list, for example from notifyItemChanged without a payload, goes to the
        // base class, which calls the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only server text rows use payloads. Every Bundle value is written into the row's
            // item, and then the row gets a full bind from the updated fields.
            val item = getItem(position)
            when (holder) {
                is ServerMessageHolder -> {
                    // Payloads are read oldest first, so the newest value wins. Each key copies its
                    // value back into the item, and getString keeps the item's current value when
                    // the stored value is null.
                    payloads.forEach {
                        // The cast holds for payloads made by MessageDiff, which creates only
                        // Bundles.
                        it as Bundle
                        it.keySet().forEach { key ->
                            if (key == PAYLOAD_CONTENT) {
                                item.messageItems[0].content =
                                    it.getString(key, item.messageItems[0].content)
                            }
                            if (key == PAYLOAD_STATE) {
                                item.state = it.getString(key, item.state)
                            }
                            if (key == PAYLOAD_FROM) {
                                item.from = it.getString(key, item.from)
                            }
                            if (key == PAYLOAD_ANSWER_OF_INPUT) {
                                item.answerOfInput = it.getString(key, item.answerOfInput)
                            }
                            if (key == PAYLOAD_EXTRA) {
                                item.extra = it.getString(key, item.extra)
                            }
                        }
                    }
                    bind(holder, item)
                }
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
