/*
 * Binds the item_chat_retry_response layout, a ConstraintLayout root holding a LinearLayout and
 * two image views named as edit and retry buttons. Callers go through inflate or bind, and both
 * lead to bind. bind looks up button_layout, edit_button and retry_button in turn, and throws for
 * the first one it cannot find, so a returned binding has all three fields set.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatRetryResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView retryButton;

  private ItemChatRetryResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatImageView editButton,
      @NonNull AppCompatImageView retryButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.editButton = editButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent, while the
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_retry_response, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRetryResponseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemChatRetryResponseBinding((ConstraintLayout) rootView, buttonLayout, editButton,
          retryButton);
    }
    // Example: if only retry_button is absent, the first two lookups pass and the message ends
    // with package:id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
