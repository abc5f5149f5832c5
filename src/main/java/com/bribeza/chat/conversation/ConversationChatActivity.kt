/*
 * Runs a chat screen for one role at a time. It binds a message list, a quick-reply strip and an
 * input box to ConversationViewModel and AIArtViewModel, and routes sends, image-generation tasks
 * and role switches through them. The companion's start clears MessageManager's cache and
 * registers the role before launching with role_id and entrance extras; onCreate then switches to
 * that role before initView, initEvent and initData wire the views and observers. Switching a role
 * saves the outgoing role's last message, loads the new conversation and resumes unfinished image
 * tasks. Closing goes through a quit dialog, and onDestroy writes the last message summary back to
 * UserRoleListManager.
 */
package com.bribeza.chat.conversation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.R
import com.taptap.proxy.common.ui.CommonActivity
import com.taptap.proxy.dialog.ChatTimesGetRemindDialogFragment
import com.bribeza.chat.conversation.dialog.PhotoDialog
import com.bribeza.chat.conversation.dialog.PromptInputDialog
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.data.response.mergeSuggestMessage
import com.bribeza.chat.databinding.ActivityConversationBinding
import com.bribeza.chat.flavomycin.StartServiceCallBack
import com.bribeza.chat.data.regatta.shrill.AiArtGuide
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.model.ChatUserInfo
import com.bribeza.chat.shrill.ChatModule
import com.bribeza.chat.shrill.ChatVpnState
import com.bribeza.chat.utils.isFastClick
import com.bribeza.chat.utils.padBelowStatusBar
import com.bribeza.chat.utils.showDialog
import kotlinx.coroutines.launch

/**
 * finish is overridden to ask for confirmation first, so paths that must close at once, such as
 * the ChatVpnState checks, call super.finish directly.
 */
class ConversationChatActivity : CommonActivity() {

    lateinit var binding: ActivityConversationBinding
    val viewModel: ConversationViewModel by viewModels()
    val aiArtViewModel: AIArtViewModel by viewModels()
    val adapter: ConversationChatAdapter by lazy { ConversationChatAdapter() }
    val recommendMessageAdapter: RecommendMessageAdapter by lazy { RecommendMessageAdapter() }
    /**
     * Gets viewModel.chatUserList once, on first access; later refreshes only call
     * notifyDataSetChanged on the list it holds.
     */
    private val roleMiniListAdapter: RoleMiniListAdapter by lazy { RoleMiniListAdapter(viewModel.chatUserList) }
    /**
     * Read once per instance and true when the key is absent; initEvent writes false after using
     * it, so the role list opens by itself only while the stored flag is still true.
     */
    private val showUserRoleListDialog: Boolean by lazy {
        storage.prefs.core.util.PreferenceUtil.getBoolean("file_key_chat_show_user_list_dialog", true)
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this screen until
         * setStartServiceCallBack or startWithCallBack replaces it.
         */
        private var startServiceCallBack: StartServiceCallBack? = null
        fun setStartServiceCallBack(callBack: StartServiceCallBack?) {
            startServiceCallBack = callBack
        }

        /**
         * The role is added to UserRoleListManager before launch because onCreate's switchChatRole
         * looks it up by role_id and returns early if getRole finds nothing.
         */
        fun start(context: Context, roleItem: RoleItem, entrance: String) {
            MessageManager.INSTANCE
                .clearCache()
            UserRoleListManager.INSTANCE
                .addRole(roleItem)
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("role_id", roleItem.roleId)
            intent.putExtra("entrance", entrance)
            context.startActivity(intent)
        }

        fun startWithCallBack(
            context: Context,
            roleItem: RoleItem,
            entrance: String,
            callBack: StartServiceCallBack
        ) {
            // The callback is stored before start so it is in place when the new instance checks
            // ChatVpnState during a send.
            startServiceCallBack = callBack
            start(context, roleItem, entrance)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(window, true)
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0)
        binding.conversationNavWrap.padBelowStatusBar(true)
        // A missing extra gives "", which getRole is then asked for. This runs before initView
        // because switchChatRole sets aiBtn's visibility, and initView reads that visibility to
        // decide whether to show the AI guide.
        val roleId = intent?.getStringExtra("role_id") ?: ""
        switchChatRole(roleId)
        val entrance = intent?.getStringExtra("entrance")?:""
        if (entrance.isNotEmpty()){
            ChatScreenEvents.enter(this, entrance)
        }
        initView()
        initEvent()
        initData()
    }

    private fun initData() {
        // The banner is shown only when the observed value is false.
        synthesise.shrill.shrill()
            .observe(this) { isVip ->
                binding.vipStatusContainer.visibility = if (!isVip) View.VISIBLE else View.GONE
            }
    }

    private fun initEvent() {
        if (showUserRoleListDialog) {
            // initView has already set roleList's click listener, so this simulated click opens
            // the role list dialog; post delays it until the view has been laid out.
            binding.roleList.post { binding.roleList.performClick() }
            storage.prefs.core.util.PreferenceUtil.put(
                "file_key_chat_show_user_list_dialog",
                false
            )
        }
        UserRoleListManager.INSTANCE
            .userRoles()
            .observe(this) { userRoleInfoList: MutableList<ChatUserInfo> ->
                viewModel.setChatRoleList(
                    userRoleInfoList
                )
            }
        // The size is captured before submitList so the list scrolls to the end only when the item
        // count changes. For example, 10 items becoming 11 scrolls to index 10, while 11 items
        // with one edited in place keep the current scroll.
        viewModel.messageLiveData.observe(this) { messageInfos: MutableList<ChatMessageInfo> ->
            val currentSize = adapter.currentList.size
            adapter.submitList(messageInfos) {
                if (currentSize != messageInfos.size) {
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
        binding.messageInput.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
        viewModel.refreshChatUserListFlow.observe(this) { roleMiniListAdapter.notifyDataSetChanged() }
        ChatConfigManager.INSTANCE
            .loadQuickReplies()
            .observe(this) { config: MutableMap<String, SuggestMessage?> ->
                var allMessage = SuggestMessage()
                when (viewModel.roleInfo.gender) {
                    1 -> config["man"]?.let {
                        allMessage.mergeSuggestMessage(
                            it
                        )
                    }

                    2 -> config["girl"]?.let {
                        allMessage.mergeSuggestMessage(
                            it
                        )
                    }

                    else -> {
                        config["man"]?.let {
                            allMessage.mergeSuggestMessage(
                                it
                            )
                        }
                        config["girl"]?.let {
                            allMessage.mergeSuggestMessage(
                                it
                            )
                        }
                    }
                }
                // When nothing was merged, the adapter keeps whatever data it already holds.
                if (allMessage.one.isNotEmpty()) {
                    recommendMessageAdapter.updateData(allMessage)
                }
            }
        adapter.onAiArtPictureClickListener = {
            PhotoDialog.newInstance(it).show(supportFragmentManager, null)
        }
        // Glide's submit().get() blocks until the file is downloaded, which is why it runs in
        // ioScope; only the toasts go back to mainScope. An empty path from saveToDocument or any
        // thrown error shows the save-failed message.
        adapter.onAiArtPictureSaveListener = {
            ChatContentEvents.pictureSave(this)
            checkStoragePermission {
                ioScope {
                    try {
                        val savePath = Glide.with(applicationContext).downloadOnly().load(it).submit().get().saveToDocument()
                        mainScope {
                            com.blankj.utilcode.util.ToastUtils.showShort(if (savePath == "") getString(R.string.save_failed) else getString(
                                R.string.chat_ai_picture_save,savePath))
                        }
                    } catch (e: Throwable) {
                        mainScope { com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.save_failed)) }
                    }
                }
            }
        }
        // Reuses aiBtn's click path, so its VIP gate also applies here.
        adapter.onAiArtGoTryListener = {
            binding.aiBtn.performClick()
        }

        // Only server_ai_art messages are resent. Their first item supplies the prompt, ratio,
        // inspiration id and old task id, and newTxt2Img then marks the old task before streaming
        // the new one.
        adapter.setResendListener {
            if (it.from == "server_ai_art") {
                val resendItem = it.messageItems.first()
                // The saved ratio is matched against each item's radio field. It falls back to
                // RatioItem.defaultRatio() when the list isn't loaded yet or nothing matches.
                val resendRatio = aiArtViewModel.ratioList.value?.firstOrNull { ratio -> ratio.radio == resendItem.ratio } ?: RatioItem.defaultRatio()
                newTxt2Img(resendItem.content, resendRatio,resendItem.inspirationId,true,resendItem.taskId)
            }
        }
        adapter.setPhotoClickListener {
            if (it.from == "photo") {
                if (it.state == "success" && it.messageItems.size > 0) {
                    // Every "_preview" substring is removed from the item content before it is
                    // opened, so "a_preview.jpg" becomes "a.jpg".
                    ChatRolePhotoActivity.start(this,it.messageItems.first().content.replace("_preview",""), viewModel.roleInfo.roleId,
                        "FROM_ROLE_PHOTO")
                }
            }
        }
        adapter.setUrlClickListener {
            ChatRolePhotoActivity.start(this,it, viewModel.roleInfo.roleId,
                "FROM_ROLE_PHOTO")
        }
        binding.vipStatusContainer.setOnClickListener {
            // Does nothing when vipPage() returns null.
            ChatModule.features()
                .vipPage()?.open()
        }
    }

    private fun initView() {
        binding.viewSdTask.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.viewImage.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The changed params are only applied when they are reassigned to the view further down.
        var layoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        binding.messageSend.setOnClickListener {
            sendMessage()
            // Scrolls to the end whether or not sendMessage accepted the message.
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        binding.recyclerView.layoutParams = layoutParams
        binding.roleList.setOnClickListener {
            if (!it.isFastClick()) {
                showChatRoleListDialog()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext).apply {
            // stackFromEnd keeps a short conversation pinned to the bottom, next to the input.
            stackFromEnd = true
        }

        binding.inspirationButton.setOnClickListener {
            if (it.isFastClick()) {
                return@setOnClickListener
            }
            // While a reply is being produced, the inspiration dialog is not opened, because a
            // send from it would be rejected anyway.
            if (viewModel.makingAnswer) {
                return@setOnClickListener
            }
            ChatScreenEvents.inspirationClick(this)
            showInspirationDialog()
        }

        recommendMessageAdapter.setMessageClickListener { message: String ->
            ChatScreenEvents.quickReplyClick(this)
            // A quick reply is sent as the explicit message, so the text in the input box is left
            // as it is.
            sendMessage(message)
        }
        binding.recommendTipList.adapter = recommendMessageAdapter
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reads the view's current text rather than the callback argument. Before the first
            // edit, the button keeps its layout state, and an empty send also stops inside
            // sendMessage.
            override fun afterTextChanged(s: Editable?) {
                if (binding.messageInput.text.isNullOrEmpty()) {
                    binding.messageSend.alpha = 0.5f
                    binding.messageSend.isClickable = false
                } else {
                    binding.messageSend.alpha = 1f
                    binding.messageSend.isClickable = true
                }
            }
        })
        binding.ivToolbarBack.setOnClickListener {
            ChatScreenEvents.backClick(this)
            finish()
        }

        binding.aiBtn.setOnClickListener {
            // A null observed value counts as false. When ombrology() is true and that value is
            // not true, the VIP page opens instead of the prompt dialog.
            if (ChatModule.features()
                    .ombrology() && !(synthesise.shrill.shrill()
                    .value ?: false)
            ) {
                ChatModule.features()
                    .vipPage()?.open()
            } else {
                binding.messageInput.clearFocus()
                // The listeners are attached right after show. The generating check is passed as a
                // lambda, so the dialog reads the adapter's current task state when it needs it.
                PromptInputDialog.newInstance().apply {
                    show(supportFragmentManager, null)
                    setOnCreateListener {
                        sendAiArtMessage(it.prompt, it.ratio, it.inspirationId)
                    }
                    setHasBeingGenerated { adapter.getImgGeneratingTask() }
                }
            }
        }

        // 找到最近的图片，然后滚动列表来展示
        binding.viewImage.setOnClickListener {
            // Walks from the newest message backwards and stops at the first server_ai_art message
            // with items. If none is found, nothing scrolls and taskSuccess stays visible.
            for (i in adapter.currentList.size-1 downTo 0){
                val chatMessageInfo = adapter.currentList[i]
                if (chatMessageInfo.messageItems.isNotEmpty()){
                    val messageItem = chatMessageInfo.messageItems.first()
                    if (chatMessageInfo.from == "server_ai_art") {
                        binding.recyclerView.scrollToPosition(i)
                        binding.taskSuccess.visibility = View.GONE
                        break
                    }
                }
            }
        }

        binding.reset.setOnClickListener {
            // Clearing the text fires the TextWatcher, which dims the send button and makes it
            // unclickable.
            binding.messageInput.setText("")
        }
        // Both effects wait for the lists to have a size, because the gradients are computed from
        // measured dimensions.
        doRecommendEffect()
        doTopGradualEffect()

        //最新ai任务入口提示
        if (binding.aiBtn.visibility == View.VISIBLE && AiArtGuide.firstShow()) {
            binding.aiGuide.visibility = View.VISIBLE
            binding.guideClose.setOnClickListener {
                binding.aiGuide.visibility = View.GONE
            }
            binding.goTry.setOnClickListener {
                binding.aiGuide.visibility = View.GONE
                binding.aiBtn.performClick()
            }
        }
    }

    /**
     * Collected in lifecycleScope, so collection stops when the screen is destroyed. On a resend,
     * the first emission first resets the old task to action "send" with an empty image id; every
     * emission then updates the adapter row and calls keepRows.
     */
    private fun newTxt2Img(prompt:String, ratioItem: RatioItem,inspirationId:String,isResend:Boolean = false,oldTaskId:String = ""){
        lifecycleScope.launch {
            var first:Boolean = true
            aiArtViewModel.newTxt2ImgTask(inspirationId,ratioItem).collect {
                if (isResend && first){
                    first = false
                    adapter.dataChange(oldTaskId,"","send")
                }
                adapter.dataChange(it.taskId, it.imgId, it.action,true,prompt,ratioItem.radio,inspirationId, it.process)
                viewModel.keepRows()
            }
        }
    }

    private fun checkStoragePermission(onGranted: () -> Unit) {
        // Below API 28 WRITE_EXTERNAL_STORAGE is checked or requested. From API 28 on, onGranted
        // runs directly. A denial in the request dialog does nothing, so the save never starts;
        // once the user has chosen not to be asked again, the app's settings open instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 检查存储权限
            if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                onGranted()
            } else {
                //弹窗提示 在权限弹窗拒绝
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        onGranted()
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                        // 用户拒绝过并选择不再询问
                        if (deniedForever.isNotEmpty()) PermissionUtils.launchAppDetailsSettings()
                    }
                }).request()
            }
        } else {
            onGranted()
        }
    }

    /**
     * Within a saved layer, a rectangle over the top tenth of the list is drawn with DST_IN. That
     * mode keeps destination pixels scaled by the source alpha, so the gradient runs from fully
     * cleared at y=0 to untouched at height*0.1. For example, a height of 1200 gives a 120px fade.
     * The height is captured once, so a later resize keeps the old band.
     */
    private fun realDoTopGradualEffect() {
        val height = binding.recyclerView.height
        val sidePadding = SizeUtils.dp2px(20F)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            height * 0.1f,
            intArrayOf(Color.TRANSPARENT, Color.BLACK),
            null,
            Shader.TileMode.CLAMP
        )
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val sc = c.saveLayer(0f, 0f, c.width.toFloat(), c.height.toFloat(), null)
                c.drawRect(
                    0f,
                    0f,
                    c.width.toFloat(),
                    height * 0.1f,
                    paint.apply { this.shader = linearGradient })
                c.restoreToCount(sc)
            }
        })
    }

    /**
     * The layout listener removes itself after its first call. Without that, every later layout
     * pass would add one more decoration.
     */
    private fun doTopGradualEffect() {
        if (binding.recyclerView.width > 0 && binding.recyclerView.height > 0) {
            realDoTopGradualEffect()
            return
        }
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realDoTopGradualEffect()
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }


    private fun doRecommendEffect() {
        if (binding.recommendTipList.width > 0 && binding.recommendTipList.height > 0) {
            realDoRecommendEffect()
            return
        }
        binding.recommendTipList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realDoRecommendEffect()
                binding.recommendTipList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Each edge strip is 8dp and is drawn only while the list can still scroll that way: the left
     * strip when canScrollHorizontally(-1) is true, the right one when canScrollHorizontally(1) is
     * true. Under DST_IN only the source alpha matters, so RED acts purely as an opaque stop and
     * its color never shows.
     */
    private fun realDoRecommendEffect() {
        val sidePadding = SizeUtils.dp2px(8F)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode

        var scrollOffset = 0
        binding.recommendTipList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dx
            }
        })

        binding.recommendTipList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)

                val sc = c.saveLayer(0f, 0f, c.width.toFloat(), c.height.toFloat(), null)
                val left = 0f
                if (parent.canScrollHorizontally(-1)) {
                    c.drawRect(
                        left,
                        0f,
                        left + sidePadding,
                        c.height.toFloat(),
                        paint.apply {
                            shader = LinearGradient(left, 0f, left + sidePadding, 0f, intArrayOf(
                                Color.TRANSPARENT, Color.RED), null, Shader.TileMode.CLAMP)
                        }
                    )
                }
                if (parent.canScrollHorizontally(1)) {
                    c.drawRect(
                        c.width.toFloat() - sidePadding,
                        0f,
                        c.width.toFloat(),
                        c.height.toFloat(),
                        paint.apply {
                            shader = LinearGradient(c.width.toFloat() - sidePadding, 0f, c.width.toFloat(), 0f, intArrayOf(
                                Color.RED, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
                        }
                    )
                }
                c.restoreToCount(sc)
            }
        })
    }

    /**
     * Hides the keyboard first. When ChatVpnState reports no connection, it fires the shared
     * startServiceCallBack and closes without the quit dialog. Otherwise the view model's callback
     * starts the image task as a fresh, non-resend generation.
     */
    fun sendAiArtMessage(prompt: String,ratio:RatioItem,inspirationId:String) {
        KeyboardUtils.hideSoftInput(binding.messageInput)
        //条件不满足时通知回调并关闭页面
        if (!ChatVpnState.vpnConnected) {
            startServiceCallBack?.startService()
            super.finish()
            return
        }
        viewModel.sendAiArtMessage(prompt,ratio,inspirationId) {
            newTxt2Img(prompt,ratio,inspirationId,false)
        }
    }

    /**
     * The checks run in order: busy answer, connection, empty input, then the count check. An
     * empty tap while disconnected therefore still closes the screen, and an empty send never
     * reaches ChatTimesManager.
     */
    private fun sendMessage(message: String? = null): Boolean {
        if (viewModel.makingAnswer) {
            // The tip's {role} placeholder is filled with the current role's name.
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.making_answer_tip).replace("{role}", viewModel.roleInfo.roleName))
            return false
        }
        KeyboardUtils.hideSoftInput(binding.messageInput)
        //条件不满足时通知回调并关闭页面
        if (!ChatVpnState.vpnConnected) {
            startServiceCallBack?.startService()
            super.finish()
            return false
        }
        // An empty send takes nothing from the day's chats.
        if (message.isNullOrEmpty() && binding.messageInput.text.isNullOrEmpty()) {
            return false
        }
        // When economization() returns false, nothing is sent.
        if(!ChatTimesManager.shrill.economization()){
            return false
        }
        // When shrill() is true, the reminder dialog is shown but the send still goes ahead.
        if(ChatTimesManager.shrill.shrill()){
            ChatContentEvents.timesRemindShow(this)
            ChatTimesGetRemindDialogFragment.showChatTimesGetRemindDialogFragment(
                supportFragmentManager
            ) { showAd("ad_scenes_with_chat_times") }
        }
        // A non-empty explicit message is used as it is. Otherwise the typed text is taken, the
        // input is cleared and the inputSend event is logged, so typed sends are the only ones
        // that clear the box.
        val dialogueContent = message.takeIf { !it.isNullOrEmpty() } ?: run {
            val input = binding.messageInput.text.toString()
            binding.messageInput.setText("")
            ChatScreenEvents.inputSend(this, input)
            input
        }
        if (dialogueContent.isEmpty()) {
            return false
        }

        ChatContentEvents.messageSend(
            this@ConversationChatActivity,
            viewModel.roleInfo.roleId
        )

        return viewModel.sendMessage(dialogueContent)
    }

    fun showAds(){
        // Returns without an ad when the observed value is true; a null value lets the ad show.
        if (synthesise.shrill.shrill().value ?: false) return
        com.telsavio.handler.scene.AdSceneHandler.showAd(this, "ad_scenes_generate_img")
    }
    private fun showAd(adScenes: String) {
        com.telsavio.handler.scene.AdSceneHandler.showAd(this, adScenes)
    }

    private fun showChatRoleListDialog() {
        // Unread is cleared for the role being left before the dialog opens.
        clearUnread(viewModel.roleInfo.roleId)
        ChatRoleListDialog.newInstance(viewModel.roleInfo.roleAvatars.firstOrNull()).apply {
            setChatRoleList(viewModel.chatUserList)
            setOnItemClick {
                val nextRoleId = viewModel.chatUserList[it].roleId
                // Picking the role already shown does nothing, so the conversation is not
                // reloaded.
                if (nextRoleId != viewModel.roleInfo.roleId) {
                    switchChatRole(nextRoleId)
                }
            }
        }.showDialog(supportFragmentManager, null)
    }
    private fun clearUnread(roleId: String) {
        UserRoleListManager.INSTANCE
            .markRead(roleId)
    }
    private fun showInspirationDialog() {
        ChatSuggestDialog.newInstance().apply {
            setQas(viewModel.roleInfo.qas)
            // Suggestions go through sendMessage, so they face the same busy, connection and count
            // checks as typed text.
            setSuggestListener { sendMessage(it.apiQuestion) }
        }.show(supportFragmentManager, null)
    }

    private fun switchChatRole(nextRoleId: String) {
        // The enter ad is skipped only when the value is exactly true.
        if (synthesise.shrill.shrill().value != true) {
            showAd("ad_scenes_enter_chat_rol")
        }
        clearUnread(nextRoleId)
        // Runs before setRoleInfo, so the outgoing role's id is still in viewModel.roleInfo when
        // its last message and timestamp are saved with updateLastMessage.
        viewModel.messageLiveData.value?.lastOrNull()?.let { messageInfo ->
            val content = messageInfo.messageItems.firstOrNull()?.content ?: ""
            val timestamp = messageInfo.recordCreateTime
            UserRoleListManager.INSTANCE.updateLastMessage(
                viewModel.roleInfo.roleId,
                content,
                timestamp.time,
                0
            )
        }
        val nextChatRole = UserRoleListManager.INSTANCE.getRole(nextRoleId)
        // An unknown id stops here, after the ad and clearUnread, and leaves the current role and
        // conversation in place.
        nextChatRole ?: return
        nextChatRole.sd?.tagId?.let { tagId ->
            aiArtViewModel.fetchRecommendInspiration(tagId)
        }
        //埋点
        ChatContentEvents.roleSwitch(this@ConversationChatActivity,if (nextChatRole.sd?.styleId.isNullOrBlank()) "chat_role" else "img_role")
        UserRoleListManager.INSTANCE
            .moveToTop(nextChatRole)
        // The AI button shows only when the feature is enabled and the role has a non-blank
        // styleId.
        if (ChatModule.features().aiArtEnabled()) {
            binding.aiBtn.visibility = if (!nextChatRole.sd?.styleId.isNullOrBlank()) View.VISIBLE else View.GONE
        }else{
            binding.aiBtn.visibility = View.GONE
        }
        viewModel.setRoleInfo(nextChatRole)
        // After loading, server_ai_art messages whose first item has a blank url but a non-blank
        // taskId are treated as unfinished. Each flow returned by checkTaskRecord is collected in
        // its own coroutine and pushes results into the adapter.
        viewModel.initConversation{
            val oldList = ArrayList<String>()
            for (chatMessageCombo in it) {
                for (chatMessageInfo in chatMessageCombo.messages) {
                    if (chatMessageInfo.from == "server_ai_art" && chatMessageInfo.messageItems.isNotEmpty()) {
                        val chatMessageItem = chatMessageInfo.messageItems.first()
                        if (chatMessageItem.url.isNullOrBlank() && chatMessageItem.taskId.isNotBlank()) {
                            oldList.add(chatMessageItem.taskId)
                        }
                    }
                }
            }
            for (taskFlow in aiArtViewModel.checkTaskRecord(oldList)){
                lifecycleScope.launch {
                    taskFlow.collect { taskRecord ->
                        adapter.makeImage(taskRecord)
                        viewModel.keepRows()
                    }
                }
            }
        }
        // Suggestions are reset and reloaded because the gender-based selection in the observer
        // depends on the new role.
        recommendMessageAdapter.resetData()
        ChatConfigManager.INSTANCE.loadQuickReplies()
        initBackGround()
    }

    private fun initBackGround(){
        val avatarUrl = viewModel.roleInfo.roleAvatars.firstOrNull()
        avatarUrl?.let {
            // The same URL loaded at 0.2 size serves as a quick thumbnail, and the full image
            // cross-fades in over 400 ms. With no avatar, the background is left unchanged.
            val requestOptions = RequestOptions().apply {
                sizeMultiplier(0.2f)
            }
            Glide.with(applicationContext)
                .load(avatarUrl)
                .thumbnail(Glide.with(applicationContext).load(avatarUrl).apply(requestOptions))
                .transition(DrawableTransitionOptions().crossFade(400))
                .into(binding.conversationBg)
        }
    }

    /**
     * Returns true only when a focused EditText exists and the touch falls outside its window
     * bounds, with the edges counted as inside. For example, a field at (40,900) sized 600x120
     * spans x 40..640 and y 900..1020, so a touch at (700,950) returns true.
     */
    private fun isShouldHideInput(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.height
            val right = left + view.width
            val x = event.x.toInt()
            val y = event.y.toInt()
            return !(x in left..right && y in top..bottom)
        }
        return false
    }

    /**
     * Uses the same inclusive box test on the send button, so a tap there leaves the keyboard
     * alone and the click reaches sendMessage.
     */
    private fun isInSendButton(event: MotionEvent): Boolean {
        val leftTop = intArrayOf(0, 0)
        binding.messageSend.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + binding.messageSend.height
        val right = left + binding.messageSend.width
        val x = event.x.toInt()
        val y = event.y.toInt()
        return x in left..right && y in top..bottom
    }

    /**
     * Only ACTION_DOWN is inspected. Other events follow the Activity's default route, first the
     * window and then onTouchEvent. currentFocus is non-null whenever isShouldHideInput returns
     * true.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (isInSendButton(ev)) return super.dispatchTouchEvent(ev)
            val currentFocus = currentFocus
            if (isShouldHideInput(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(currentFocus!!)
            }
            return super.dispatchTouchEvent(ev)
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    override fun finish() {
        // The real close, preceded by a quit ad unless the value is true, happens only in the
        // dialog's callback, so the back button also goes through this dialog.
        QuitChatDialog.showDialog(supportFragmentManager) {
            if (synthesise.shrill.shrill().value != true) {
                showAd("ad_scenes_quit_chat")
            }
            super.finish()
        }
    }

    override fun onDestroy() {
        try {
            // Picks the summary shown in the role list. A "wait" or "generating" last message uses
            // answerOfInput, retry_response or new_conversation take the second-to-last message's
            // first item, and anything else uses its own first item. For example, [user "hi",
            // retry_response] saves "hi".
            val messageInfoArray = viewModel.messageLiveData.value ?: mutableListOf()
            if (messageInfoArray.isNotEmpty()) {
                messageInfoArray.lastOrNull()
                    ?.let { messageInfo ->
                        if (messageInfo.from == "user") {
                            messageInfo.state
                        }
                        val answer =
                            if (messageInfo.from == "wait" || messageInfo.state == "generating") {
                                messageInfo.answerOfInput
                            } else {
                                if (messageInfo.from == "retry_response" || messageInfo.from == "new_conversation") {
                                    messageInfoArray.getOrNull(messageInfoArray.size - 2)
                                        ?.messageItems?.firstOrNull()?.content ?: ""
                                } else {
                                    messageInfo.messageItems.firstOrNull()?.content ?: ""
                                }
                            }
                        UserRoleListManager.INSTANCE.updateLastMessage(
                            viewModel.roleInfo.roleId,
                            answer,
                            messageInfo.recordCreateTime.time,
                            0
                        )
                    }
            }
        } catch (_: Throwable) {
        }
        super.onDestroy()
    }
}
