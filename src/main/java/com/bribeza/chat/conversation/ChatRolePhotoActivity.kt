/*
 * Shows one picture full-screen with Glide and saves it on request. start sends the URL with role
 * id and source extras; onCreate reads only the URL, hides the loading animation from the outset
 * and lets the close button finish the screen.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.R
import com.bribeza.chat.databinding.ActivityChatRolePhotoBinding
import com.bribeza.chat.utils.PictureSaveUtil
import com.bumptech.glide.Glide
import com.taptap.proxy.common.ui.CommonActivity
import kotlinx.coroutines.launch

/** A role's photo full-screen, with its save button. */
class ChatRolePhotoActivity : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChatRolePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty URL, which Glide is still asked to load.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        binding.lottieLoading.visibility = View.GONE
        Glide.with(this).load(url).into(binding.ivPicture)
        binding.ivClose.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener {
            // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                val path = PictureSaveUtil.savePicture(url)
                // An empty path counts as failure; otherwise the toast text includes the path
                // where the picture was saved.
                ToastUtils.showShort(if (path.isEmpty()) getString(R.string.save_failed) else getString(R.string.chat_ai_picture_save, path))
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String, roleId: String, from: String) {
            context.startActivity(Intent(context, ChatRolePhotoActivity::class.java)
                .putExtra(EXTRA_URL, url).putExtra("role_id", roleId).putExtra("from", from))
        }
    }
}
