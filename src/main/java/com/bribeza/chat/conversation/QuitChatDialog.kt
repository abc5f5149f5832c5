/*
 * A confirmation dialog: cancel only closes it, while confirm closes it and then runs the callback
 * given to showDialog.
 */
package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bribeza.chat.databinding.DialogQuitChatDialogBinding

/** Asks before leaving the chat; confirm leaves. */
class QuitChatDialog : DialogFragment() {
    private var onConfirm: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogQuitChatDialogBinding.inflate(inflater, container, false)
        binding.tvQuitChatCancelBtn.setOnClickListener { dismiss() }
        binding.tvQuitChatConfirmBtn.setOnClickListener {
            dismiss()
            // Runs after dismiss, so whatever the callback starts happens with the dialog already
            // closing.
            onConfirm()
        }
        return binding.root
    }

    companion object {
        fun showDialog(manager: FragmentManager, onConfirm: () -> Unit) {
            // The callback is set on the fresh instance before it is shown.
            QuitChatDialog().apply { this.onConfirm = onConfirm }.show(manager, "quit_chat")
        }
    }
}
