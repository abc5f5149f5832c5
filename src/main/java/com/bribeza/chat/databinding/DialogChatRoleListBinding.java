/*
 * Binds the dialog_chat_role_list layout, whose root is a LinearLayoutCompat, to four typed child
 * views. inflate inflates the layout and hands its root to bind. bind looks up each child in order
 * and only then builds the instance, so every field is non-null. An absent ID ends the lookups
 * with a NullPointerException that names it.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogChatRoleListBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the given root to it; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout crlEmpty;

  @NonNull
  public final RecyclerView crlRecycler;

  @NonNull
  public final TextView crlTitle;

  @NonNull
  public final ImageView icDisConfirmClose;

  private DialogChatRoleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout crlEmpty, @NonNull RecyclerView crlRecycler,
      @NonNull TextView crlTitle, @NonNull ImageView icDisConfirmClose) {
    this.rootView = rootView;
    this.crlEmpty = crlEmpty;
    this.crlRecycler = crlRecycler;
    this.crlTitle = crlTitle;
    this.icDisConfirmClose = icDisConfirmClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root itself; it is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the view that was not found; if
    // crl_recycler is absent, crl_empty has already been found, and the message names
    // crl_recycler.
    missingId: {
      id = R.id.crl_empty;
      FrameLayout crlEmpty = rootView.findViewById(id);
      if (crlEmpty == null) {
        break missingId;
      }

      id = R.id.crl_recycler;
      RecyclerView crlRecycler = rootView.findViewById(id);
      if (crlRecycler == null) {
        break missingId;
      }

      id = R.id.crl_title;
      TextView crlTitle = rootView.findViewById(id);
      if (crlTitle == null) {
        break missingId;
      }

      id = R.id.ic_dis_confirm_close;
      ImageView icDisConfirmClose = rootView.findViewById(id);
      if (icDisConfirmClose == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new DialogChatRoleListBinding((LinearLayoutCompat) rootView, crlEmpty, crlRecycler,
          crlTitle, icDisConfirmClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
