/*
 * RecyclerView adapter over a ChatUserInfo list given at construction. Each row shows the chat's
 * role icon and name, its last message and its unread count. Tapping a row passes its adapter
 * position to itemClick, so the caller must look up that index in the same list.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemDialogChatRoleListItemBinding
import com.bribeza.chat.model.ChatUserInfo

class ChatRoleListAdapter(
    val data: List<ChatUserInfo>,
    val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatRoleListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDialogChatRoleListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chatUserInfo = data[position]
        val binding = holder.binding
        // Image and name come only from a non-null roleInfo; without one, a recycled row's are
        // cleared.
        chatUserInfo.roleInfo?.run {
            Glide.with(binding.crlImage.context)
                .load(this.roleIcon)
                .into(binding.crlImage)
            binding.crlName.text = this.roleName
        } ?: run {
            Glide.with(binding.crlImage.context).clear(binding.crlImage)
            binding.crlName.text = ""
        }
        binding.crlMessage.text = chatUserInfo.lastMessage
        // A zero count hides the badge, but as INVISIBLE it still takes up its layout space; its
        // text is set either way.
        if (chatUserInfo.unreadCount == 0) {
            binding.crlUnreadCount.visibility = View.INVISIBLE
        } else {
            binding.crlUnreadCount.visibility = View.VISIBLE
        }
        binding.crlUnreadCount.text = "${chatUserInfo.unreadCount}"
        // Passes the position captured when the row was bound, not the ChatUserInfo itself.
        binding.crlItemWrap.setOnClickListener {
            itemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemDialogChatRoleListItemBinding.inflate(layoutInflater, parent, false))
    }
}
