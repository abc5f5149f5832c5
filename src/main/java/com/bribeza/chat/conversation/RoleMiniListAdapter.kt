/*
 * Shows one square icon per ChatUserInfo in the given list, loading each role's icon with Glide.
 */
package com.bribeza.chat.conversation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.model.ChatUserInfo
import com.bumptech.glide.Glide

/** The icons of the user's chat roles. */
class RoleMiniListAdapter(private val list: List<ChatUserInfo>) : RecyclerView.Adapter<RoleMiniListAdapter.ViewHolder>() {
    class ViewHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 40 dp converted to pixels for this screen; width and height match, so every icon is
        // square.
        val size = SizeUtils.dp2px(40f)
        return ViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new load into the same ImageView replaces any earlier request on it, so a recycled
        // holder shows only its current role.
        Glide.with(holder.icon).load(list[position].roleInfo?.roleIcon).into(holder.icon)
    }
}
