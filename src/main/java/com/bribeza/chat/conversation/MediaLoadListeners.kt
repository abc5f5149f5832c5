/*
 * Two kinds of Glide callbacks drive a media row's loading state. MediaLoadListener watches the
 * request itself: on success or on failure it calls the adapter's pauseAnim on the row's Lottie
 * loader, and on failure it also makes the reload button visible. MediaTarget receives the decoded
 * bitmap and puts it into the row's ImageView, shows the reload button on failure, and swaps in
 * the placeholder when the load is cleared. The photo and video subclasses only pick those views
 * out of their row bindings.
 */
package com.bribeza.chat.conversation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bribeza.chat.databinding.ItemChatServerPhotoBinding
import com.bribeza.chat.databinding.ItemChatServerVideoBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/** Stops a media row's loader once its picture came, or offers the reload button when it failed. */
open class MediaLoadListener(
    private val loader: LottieAnimationView,
    private val reloadButton: ImageView,
    private val adapter: ConversationChatAdapter,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        adapter.pauseAnim(loader)
        reloadButton.visibility = ImageView.VISIBLE
        // Returning false leaves the failure unhandled here, so Glide still goes on to notify the
        // target.
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        adapter.pauseAnim(loader)
        // False lets Glide go on and hand the bitmap to the target as usual.
        return false
    }
}

class PhotoLoadListener(binding: ItemChatServerPhotoBinding, adapter: ConversationChatAdapter) :
    MediaLoadListener(binding.lottieLoading, binding.reloadButton, adapter)

class VideoLoadListener(binding: ItemChatServerVideoBinding, adapter: ConversationChatAdapter) :
    MediaLoadListener(binding.lottieLoading, binding.reloadButton, adapter)

/** Puts a media row's picture in place; a failed load shows the reload button. */
open class MediaTarget(private val photo: ImageView, private val reloadButton: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        photo.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        reloadButton.visibility = ImageView.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Once a load is cleared Glide may recycle the bitmap, so the view must stop showing it.
        photo.setImageDrawable(placeholder)
    }
}

class PhotoLoadErrorListener(binding: ItemChatServerPhotoBinding) : MediaTarget(binding.ivPhoto, binding.reloadButton)

class VideoLoadErrorListener(binding: ItemChatServerVideoBinding) : MediaTarget(binding.ivPhoto, binding.reloadButton)
