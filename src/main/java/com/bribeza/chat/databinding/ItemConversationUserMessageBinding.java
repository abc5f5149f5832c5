/*
 * Ties the views of item_conversation_user_message to fields, tvServerMessage for the bubble text
 * and resendButton. inflate builds the layout detached, attaches it to the parent only on request,
 * then calls bind. bind finds each view by id in turn and, at the first one missing, throws a
 * NullPointerException naming it, so a mismatched layout fails at once.
 */
package com.bribeza.chat.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

/**
 * Binds item_conversation_user_message: the user's message bubble and its resend button.
 */
public final class ItemConversationUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServerMessage;

  @NonNull
  public final View resendButton;

  private ItemConversationUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvServerMessage, @NonNull View resendButton) {
    this.rootView = rootView;
    this.tvServerMessage = tvServerMessage;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root and not the parent;
    // parent.addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_conversation_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: breaking out of it jumps to the throw, and id keeps the id of the view
    // that was missing.
    missingId: {
      id = R.id.tv_server_message;
      TextView tvServerMessage = (TextView) rootView.findViewById(id);
      if (tvServerMessage == null) {
        break missingId;
      }

      id = R.id.resend_button;
      View resendButton = (View) rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout for this
      // cast.
      return new ItemConversationUserMessageBinding((ConstraintLayout) rootView, tvServerMessage, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
