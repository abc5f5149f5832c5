/*
 * Shows question groups as a horizontal strip of titles above a pager with one page per group,
 * each page a vertical list of that group's questions. The private TextAdapter backs both the
 * titles and the questions, setting each string into its row's TextView and reporting the tapped
 * position. A title tap moves the pager; a question tap closes the dialog and hands that Qa to the
 * listener. setQas and setSuggestListener take effect only if called before onCreateView.
 */
package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.R
import com.bribeza.chat.data.response.Qa
import com.bribeza.chat.data.response.QaGroup
import com.bribeza.chat.databinding.DialogChatSuggestBinding
import com.bribeza.chat.databinding.FragmentChatSuggestBinding

/** The role's suggested questions, a tab a topic; a tap sends the question. */
class ChatSuggestDialog : DialogFragment() {
    private var qas: List<QaGroup> = emptyList()
    private var suggestListener: (Qa) -> Unit = {}

    fun setQas(list: List<QaGroup>) {
        qas = list
    }

    fun setSuggestListener(listener: (Qa) -> Unit) {
        suggestListener = listener
    }

    /**
     * Expects the root of item_recommend_message to be a TextView, or the cast in binding throws.
     */
    private class TextAdapter(val texts: List<String>, val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = texts.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_message, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = texts[position]
            holder.itemView.setOnClickListener { onClick(position) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatSuggestBinding.inflate(inflater, container, false)
        binding.tabLayout.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tab position i selects page i, as both adapters index the same qas list.
        binding.tabLayout.adapter = TextAdapter(qas.map { it.title }) { binding.viewPager.currentItem = it }
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = qas.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = FragmentChatSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A ViewPager2 page must fill the pager, so match_parent is set here in place of
                // the inflated layout params.
                page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                page.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(page.root) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val questions = qas[position].questions
                // bind reuses the recycled page's views; each bind gives the page a new adapter
                // for that position's group.
                FragmentChatSuggestBinding.bind(holder.itemView).recyclerView.adapter = TextAdapter(questions.map { it.question }) {
                    dismiss()
                    // questions is captured per bind, so the tapped index picks from this page's
                    // group.
                    suggestListener(questions[it])
                }
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance() = ChatSuggestDialog()
    }
}
