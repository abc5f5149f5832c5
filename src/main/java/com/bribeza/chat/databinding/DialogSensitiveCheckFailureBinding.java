/*
 * Binds the dialog_sensitive_check_failure layout, whose ConstraintLayout root holds two image
 * views (close, icon) and three text views (content, remove_limit, tips). A binding is built
 * through inflate, which inflates the tree and delegates to bind, or through bind on a tree that
 * already exists. bind fails fast on the first child it cannot find, so a returned binding has
 * every field filled.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogSensitiveCheckFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView removeLimit;

  @NonNull
  public final TextView tips;

  private DialogSensitiveCheckFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull TextView content,
      @NonNull AppCompatImageView icon, @NonNull TextView removeLimit, @NonNull TextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.removeLimit = removeLimit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveCheckFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveCheckFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching returns the root itself, which bind requires,
    // with LayoutParams built by the parent.
    View root = inflater.inflate(R.layout.dialog_sensitive_check_failure, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveCheckFailureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The layout id remove_limit maps to the field removeLimit; bind ties each id to its field
      // by position, not by name.
      id = R.id.remove_limit;
      TextView removeLimit = rootView.findViewById(id);
      if (removeLimit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogSensitiveCheckFailureBinding((ConstraintLayout) rootView, close, content,
          icon, removeLimit, tips);
    }
    // With content absent, close passes, id is left at R.id.content, and the exception text ends
    // in package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
