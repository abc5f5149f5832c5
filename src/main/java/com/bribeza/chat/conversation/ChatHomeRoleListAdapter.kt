/*
 * RecyclerView adapter for the home role list. submitList replaces the whole private list and
 * redraws every row. Each bound row shows the role's image, its name, up to two tags, an AI-paint
 * badge and a random unread count. Tapping a row's card passes its RoleItem to the itemClick
 * lambda given at construction.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemHomeChatRoleListItemBinding
import com.bribeza.chat.shrill.ChatModule
import kotlin.random.Random

class ChatHomeRoleListAdapter(
    val itemClick: (RoleItem) -> Unit
) : RecyclerView.Adapter<ChatHomeRoleListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHomeChatRoleListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val data = mutableListOf<RoleItem>()

    override fun getItemCount(): Int {
        /**
         * Gives 0 for an empty list, else the list size.
         */
        return data?.let {
            if (it.isEmpty()) {
                0
            } else {
                data.size
            }
        } ?: 0
    }

    /**
     * Copies the given items into the private list, so later changes to the caller's list don't
     * appear until the next submitList.
     */
    fun submitList(data: List<RoleItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val roleInfo = data[position]
        val binding = holder.binding
        Glide.with(binding.crlImage.context)
            .load(roleInfo.roleImage)
            .into(binding.crlImage)
        binding.crlName.text = roleInfo.roleName

        try {
            // Shows at most the first two tags joined by a comma, e.g. tags [a, b, c] give "a,b";
            // with no tags the fixed text "Cute,Sweet" is shown.
            if (roleInfo.roleTags.isNotEmpty()) {
                if (roleInfo.roleTags.size > 1) {
                    binding.crlMessage.text = "${roleInfo.roleTags[0]},${roleInfo.roleTags[1]}"
                } else {
                    binding.crlMessage.text = "${roleInfo.roleTags[0]}"
                }
            } else {
                binding.crlMessage.text = "Cute,Sweet"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The badge shows only when the AI-art feature is on and the role has a non-blank
        // sd.styleId.
        val enabledGenerateImg = ChatModule.features().aiArtEnabled()
        if (enabledGenerateImg) {
            binding.aiPaint.visibility = if (roleInfo.sd?.styleId != null && roleInfo.sd?.styleId?.isNotBlank() == true) View.VISIBLE else View.GONE
        } else {
            binding.aiPaint.visibility = View.GONE
        }
        // The upper bound of nextInt is exclusive, so the count is 1 or 2, drawn again on each
        // rebind.
        val count = Random.nextInt(1, 3)
        binding.crlUnreadCount.text = "$count"
        binding.cardItemWrap.setOnClickListener {
            itemClick(roleInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemHomeChatRoleListItemBinding.inflate(layoutInflater, parent, false))
    }
}
