/*
 * Ties the views of item_conversation_server_message to fields. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * the message text and the resend button by id and stops at the first one missing, throwing a
 * NullPointerException with its resource name.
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
 * Binds item_conversation_server_message: the role's message bubble and its resend button.
 */
public final class ItemConversationServerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View resendButton;

  private ItemConversationServerMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull View resendButton) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns this layout's own root rather than the parent, so
    // bind gets the right view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_conversation_server_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationServerMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.resend_button;
      View resendButton = (View) rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element has to be one.
      return new ItemConversationServerMessageBinding((ConstraintLayout) rootView, tvMessage, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
