/*
 * An adapter for quick-reply chips: updateData replaces the shown strings with a SuggestMessage's
 * "one" list, resetData empties the list, and each bound chip reports its own text to the listener
 * set through setMessageClickListener.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.R
import com.bribeza.chat.data.response.SuggestMessage

/** The quick replies under the chat; a tap sends one. */
class RecommendMessageAdapter : RecyclerView.Adapter<RecommendMessageAdapter.ViewHolder>() {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val messages = mutableListOf<String>()
    /**
     * Read at click time, so a listener set after rows were bound still receives their taps.
     */
    private var messageClickListener: (String) -> Unit = {}

    fun setMessageClickListener(listener: (String) -> Unit) {
        messageClickListener = listener
    }

    fun updateData(suggest: SuggestMessage) {
        messages.clear()
        messages.addAll(suggest.one)
        // A full refresh, since the whole list was replaced.
        notifyDataSetChanged()
    }

    fun resetData() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_message, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        holder.text.text = message
        // The text is captured at bind time, so a recycled view reports the message of its current
        // position.
        holder.text.setOnClickListener { messageClickListener(message) }
    }
}
