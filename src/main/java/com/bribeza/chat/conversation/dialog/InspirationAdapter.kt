/*
 * Renders a fixed header row followed by a list of inspirations, and tracks one selected entry.
 * Adapter row 0 is the header and row n shows items[n - 1]. submitList replaces the data and
 * selectItem selects an entry by key. A tap updates the selection, rebinds only the affected rows,
 * then calls onHeaderClick or onItemClick.
 */
package com.bribeza.chat.conversation.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.databinding.ItemInspirationBinding

internal class InspirationAdapter : RecyclerView.Adapter<InspirationAdapter.ViewHolder>() {

    private val items: MutableList<AiArtInspiration> = ArrayList()

    /**
     * Called after a header tap has cleared the selection.
     */
    var onHeaderClick: (() -> Unit)? = null
    /**
     * Called on every item tap with the tapped item, even when that item was already selected.
     */
    var onItemClick: ((AiArtInspiration) -> Unit)? = null

    // Index into items; adapter positions are shifted by one for the header
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInspirationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val target: () -> Unit
        // There is only one view type, so a holder can move between header and item rows. Each
        // branch therefore resets the margin, text, icon and selected state, so nothing carries
        // over from the previous bind.
        if (position == 0) {
            // header
            val layoutParams = holder.binding.name.layoutParams as MarginLayoutParams
            layoutParams.marginStart = SizeUtils.dp2px(4f)
            holder.binding.name.layoutParams = layoutParams
            holder.binding.name.text = "Inspiration"
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.root.isSelected = false
            target = {
                val oldSelected = selectedPosition
                selectedPosition = -1
                if (oldSelected != -1) {
                    // This adapter does not read the -1 payload, so RecyclerView falls back to a
                    // full rebind of that row.
                    notifyItemChanged(oldSelected + 1, -1)
                }
                onHeaderClick?.invoke()
            }
        } else {
            // Example: with 3 items there are 4 rows, and row 2 maps to items[1].
            val realPosition = position - 1
            val item = items[realPosition]
            val layoutParams = holder.binding.name.layoutParams as MarginLayoutParams
            layoutParams.marginStart = SizeUtils.dp2px(12f)
            holder.binding.name.layoutParams = layoutParams
            holder.binding.root.isSelected = selectedPosition == realPosition
            holder.binding.name.text = item.displayName()
            holder.binding.icon.visibility = View.GONE
            // Example: tapping row 2 while row 1 is selected changes selectedPosition from 0 to 1
            // and rebinds rows 1 and 2. A repeated tap on row 2 only calls onItemClick.
            target = {
                if (selectedPosition != realPosition) {
                    val oldSelected = selectedPosition
                    selectedPosition = realPosition
                    if (oldSelected != -1) {
                        notifyItemChanged(oldSelected + 1, -1)
                    }
                    notifyItemChanged(selectedPosition + 1, -1)
                }
                onItemClick?.invoke(item)
            }
        }
        holder.binding.root.setOnClickListener {
            target.invoke()
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still shows one row.
        return items.size + 1
    }

    fun selectItem(item: AiArtInspiration) {
        // Matches by key(). With no match the index is -1, which clears the selection.
        selectedPosition = items.indexOfFirst { it.key() == item.key() }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(data: List<AiArtInspiration>) {
        // selectedPosition is left unchanged, so after the swap it indexes into the new list.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemInspirationBinding) : RecyclerView.ViewHolder(binding.root)
}
