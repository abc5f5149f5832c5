/*
 * Holds typed references to the four children of the dialog_quit_chat_dialog layout: one ImageView
 * and three TextViews, named as a title and as cancel and confirm buttons. Callers either inflate
 * through one of the two inflate overloads or pass an existing view to bind. Every path reaches
 * bind, which finds the children in a fixed order and throws at the first one that is missing.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogQuitChatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuitChatIcon;

  @NonNull
  public final TextView tvQuitChatCancelBtn;

  @NonNull
  public final TextView tvQuitChatConfirmBtn;

  @NonNull
  public final TextView tvQuitChatTitle;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private DialogQuitChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuitChatIcon, @NonNull TextView tvQuitChatCancelBtn,
      @NonNull TextView tvQuitChatConfirmBtn, @NonNull TextView tvQuitChatTitle) {
    this.rootView = rootView;
    this.ivQuitChatIcon = ivQuitChatIcon;
    this.tvQuitChatCancelBtn = tvQuitChatCancelBtn;
    this.tvQuitChatConfirmBtn = tvQuitChatConfirmBtn;
    this.tvQuitChatTitle = tvQuitChatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching, default layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToRoot makes inflate return the inflated root, while a non-null parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_quit_chat_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitChatDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; here the icon is
      // checked first.
      id = R.id.iv_quit_chat_icon;
      ImageView ivQuitChatIcon = rootView.findViewById(id);
      if (ivQuitChatIcon == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_cancel_btn;
      TextView tvQuitChatCancelBtn = rootView.findViewById(id);
      if (tvQuitChatCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_confirm_btn;
      TextView tvQuitChatConfirmBtn = rootView.findViewById(id);
      if (tvQuitChatConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_title;
      TextView tvQuitChatTitle = rootView.findViewById(id);
      if (tvQuitChatTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogQuitChatDialogBinding((ConstraintLayout) rootView, ivQuitChatIcon,
          tvQuitChatCancelBtn, tvQuitChatConfirmBtn, tvQuitChatTitle);
    }
    // If only tv_quit_chat_cancel_btn is missing, the icon lookup passes, id then holds
    // R.id.tv_quit_chat_cancel_btn, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
