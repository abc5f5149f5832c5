/*
 * Lists the chat roles, or shows an empty view when there are none; tapping a row closes the
 * dialog and passes the row's position to the listener. onCreateView reads the roles and listener
 * once, so both must be set first.
 */
package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribeza.chat.databinding.DialogChatRoleListBinding
import com.bribeza.chat.model.ChatUserInfo

/** The user's chat roles; picking one switches the chat to it. */
class ChatRoleListDialog : DialogFragment() {
    /**
     * Held only in memory, not in arguments, so a recreated dialog starts with no roles.
     */
    private var roles: List<ChatUserInfo> = emptyList()
    private var onItemClick: (Int) -> Unit = {}

    fun setChatRoleList(list: List<ChatUserInfo>) {
        roles = list
    }

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatRoleListBinding.inflate(inflater, container, false)
        binding.crlEmpty.visibility = if (roles.isEmpty()) View.VISIBLE else View.GONE
        binding.crlRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.crlRecycler.adapter = ChatRoleListAdapter(roles) {
            // Dismiss runs before the callback, so the listener acts while the dialog is already
            // closing.
            dismiss()
            onItemClick(it)
        }
        binding.icDisConfirmClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        /** The dialog for the current role, whose avatar it keeps. */
        fun newInstance(avatarUrl: String?) = ChatRoleListDialog().apply { arguments = bundleOf("avatar" to avatarUrl) }
    }
}
