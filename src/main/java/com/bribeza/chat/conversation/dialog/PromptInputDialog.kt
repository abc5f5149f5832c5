/*
 * A dialog that collects an AI-art request: the prompt text, an optional inspiration and an aspect
 * ratio. Inspirations arrive from the activity-scoped AIArtViewModel as LiveData, while ratios
 * come from its ratioList, read once when the view is made. Pressing create checks the
 * hasBeingGenerated callback and then the trimmed prompt, and only when both pass does it hand a
 * PromptInput to the onCreate listener and dismiss. Callbacks left unset keep their defaults:
 * generation counts as idle and create does nothing.
 */
package com.bribeza.chat.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.R
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.databinding.DialogPromptInputBinding
import com.bribeza.chat.model.AIArtViewModel

/** What the user asked a picture of. */
data class PromptInput(val prompt: String, val ratio: RatioItem, val inspirationId: String)

/** The AI-art prompt: the text, an inspiration, the ratio, and create. */
class PromptInputDialog : DialogFragment() {
    /**
     * Scoped to the activity, so the dialog shares one instance with its host and the host's other
     * fragments.
     */
    private val aiArtViewModel by lazy { ViewModelProvider(requireActivity()).get(AIArtViewModel::class.java) }
    private var onCreate: (PromptInput) -> Unit = {}
    private var hasBeingGenerated: () -> Boolean = { false }
    private var ratio = RatioItem.defaultRatio()
    private var inspirationId = ""

    fun setOnCreateListener(listener: (PromptInput) -> Unit) {
        onCreate = listener
    }

    fun setHasBeingGenerated(check: () -> Boolean) {
        hasBeingGenerated = check
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPromptInputBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener { dismiss() }
        binding.clear.setOnClickListener { binding.etPrompt.setText("") }

        val inspirations = InspirationAdapter()
        inspirations.onHeaderClick = { inspirationId = "" }
        // Records the inspiration's key and fills the prompt with its name; later edits to the
        // text keep that key, while the header entry clears it.
        inspirations.onItemClick = {
            inspirationId = it.key()
            binding.etPrompt.setText(it.displayName())
        }
        binding.inspirationRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.inspirationRecyclerview.adapter = inspirations
        aiArtViewModel.inspirations.observe(viewLifecycleOwner) { inspirations.submitList(it) }

        val ratios = aiArtViewModel.ratioList.value.orEmpty()
        // Each time the view is made, the first offered ratio is selected; with no ratios the
        // current value, 1:1 at first, stays.
        ratio = ratios.firstOrNull() ?: ratio
        binding.radioRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.radioRecyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = ratios.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_message, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ratios[position]
                (holder.itemView as TextView).text = item.radio
                // Data-class equality: a row is highlighted only when all of its fields match the
                // chosen ratio.
                holder.itemView.isSelected = item == ratio
                holder.itemView.setOnClickListener {
                    ratio = item
                    // Rebinds every row, so the old highlight clears and the new one shows.
                    notifyDataSetChanged()
                }
            }
        }

        binding.create.setOnClickListener {
            // Trimmed, so "  cat " becomes "cat" and a prompt made only of spaces counts as empty.
            val prompt = binding.etPrompt.text?.toString()?.trim().orEmpty()
            when {
                // Checked first: while a picture is still being made, create is refused even when
                // the prompt is valid.
                hasBeingGenerated() -> ToastUtils.showShort(R.string.ai_art_still_generating)
                prompt.isEmpty() -> ToastUtils.showShort(R.string.ai_art_prompt_empty)
                else -> {
                    // The listener runs before dismiss, using the ratio and inspiration chosen at
                    // that moment.
                    onCreate(PromptInput(prompt, ratio, inspirationId))
                    dismiss()
                }
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance() = PromptInputDialog()
    }
}
