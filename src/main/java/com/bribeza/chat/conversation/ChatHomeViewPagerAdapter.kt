/*
 * Pager adapter that repeats the role list three times so paging can wrap, with AsyncListDiffer
 * matching roles by roleId and comparing them by equality. Each adapter position maps to a role by
 * taking it modulo the list size. That same index decides whether a page's entrance mask is shown.
 * updateCurrentPosition and setEntranceMaskVisible store state, then refresh every page with a
 * payload, which updates only the mask and skips the full bind of video, image and text.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemChatHomeViewPagerBinding

class ChatHomeViewPagerAdapter : RecyclerView.Adapter<ChatHomeViewPagerAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemChatHomeViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Real (modulo) index of the only page whose mask may be hidden.
     */
    private var currentPosition = 0
    /**
     * While true, the mask shows on every page, the current one included.
     */
    private var showEntranceMask = true

    private var itemClick: ((RoleItem) -> Unit)? = null

    private val differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(RoleDiffUtil()).build())

    class RoleDiffUtil : DiffUtil.ItemCallback<RoleItem>() {

        override fun areItemsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {
            return oldItem.roleId == newItem.roleId
        }

        override fun areContentsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {
            return oldItem == newItem
        }
    }

    val currentList: List<RoleItem>
        get() {
            return differ.currentList
        }

    private fun getItem(pos: Int): RoleItem {
        // Wraps a position onto the list, e.g. with 4 roles position 9 gives index 1; the list
        // must not be empty.
        return differ.currentList[pos % differ.currentList.size]
    }

    override fun getItemCount(): Int {
        // With 4 roles there are 12 positions, and positions 0, 4 and 8 all show the first role.
        return differ.currentList.size * 3 //假设可以循环 3次
    }


    fun submitList(data: List<RoleItem>?, callback: (itemCount: Int) -> Unit) {
        // The callback gets the submitted list's size once the diff is applied, or 0 for null.
        differ.submitList(data) {
            callback(data?.size ?: 0)
        }
    }

    fun setEntranceMaskVisible(visible: Boolean) {
        showEntranceMask = visible
        // The non-empty payload sends each visible page through the partial-refresh branch of the
        // three-argument onBindViewHolder.
        notifyItemRangeChanged(0, itemCount, -1)
    }

    fun updateCurrentPosition(pos: Int) {
        // Stored modulo the list size to match the real index used when binding, e.g. with 4 roles
        // pager position 6 becomes 2.
        currentPosition = pos % differ.currentList.size
        notifyItemRangeChanged(0, itemCount, -1)
    }

    fun setOnItemClickListener(itemClick: (RoleItem) -> Unit) {
        this.itemClick = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChatHomeViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        bind(holder.binding, item)
        val real = position % differ.currentList.size
        // The mask hides only on the current page and only when showEntranceMask is false.
        holder.binding.entranceMask.visibility = if (real != currentPosition || showEntranceMask) View.VISIBLE else View.GONE
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            // With no payload the base class calls the two-argument onBindViewHolder for a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {//局部刷新
            val real = position % differ.currentList.size
            holder.binding.entranceMask.visibility = if (real != currentPosition || showEntranceMask) View.VISIBLE else View.GONE
        }

    }

    private fun bind(binding: ItemChatHomeViewPagerBinding, item: RoleItem) {
        val context = binding.root.context
        // Returns early when the context is a destroyed Activity, leaving the page's previous
        // content in place.
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        // A new MediaController is attached to the video view on every bind and kept hidden.
        val mediaController = MediaController(binding.root.context)
        binding.videoView.setMediaController(mediaController)
        mediaController.setMediaPlayer(binding.videoView)
        mediaController.visibility = View.GONE

        // A role with no video clears the view's video URI; nothing here sets a URI for a role
        // that has one.
        if (item.roleVideo.isNullOrBlank()) {
            binding.videoView.setVideoURI(null)
        }
        Glide.with(binding.root)
            .load(item.roleImage)
            .into(binding.coverImage)
        binding.name.text = item.roleName

        try {
            // Same tag rule as the home role list: the first two tags, or "Cute,Sweet" when there
            // are none.
            if (item.roleTags.isNotEmpty()) {
                if (item.roleTags.size > 1) {
                    binding.description.text = "${item.roleTags[0]},${item.roleTags[1]}"
                } else {
                    binding.description.text = "${item.roleTags[0]}"
                }
            } else {
                binding.description.text = "Cute,Sweet"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        binding.root.setOnClickListener {
            itemClick?.invoke(item)
        }

    }
}
