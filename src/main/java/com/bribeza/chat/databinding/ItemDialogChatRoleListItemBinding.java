/*
 * Ties the five views of item_dialog_chat_role_list_item to fields: the role image, name, last
 * message, unread count and the wrapper view. inflate builds the layout detached, attaches it only
 * when attachToParent is true, and passes the root to bind. bind looks the views up by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so it never
 * returns a binding that has a missing view.
 */
package com.bribeza.chat.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

/**
 * Binds item_dialog_chat_role_list_item: a role in the user's chat list.
 */
public final class ItemDialogChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crlImage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final View crlItemWrap;

  private ItemDialogChatRoleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crlImage, @NonNull TextView crlName, @NonNull TextView crlMessage, @NonNull TextView crlUnreadCount, @NonNull View crlItemWrap) {
    this.rootView = rootView;
    this.crlImage = crlImage;
    this.crlName = crlName;
    this.crlMessage = crlMessage;
    this.crlUnreadCount = crlUnreadCount;
    this.crlItemWrap = crlItemWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the call return this layout's root, which bind needs; attaching to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.item_dialog_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if crl_message is missing, id holds
    // R.id.crl_message when the break fires, the exception names it, and crl_unread_count and
    // crl_item_wrap are never looked up.
    missingId: {
      id = R.id.crl_image;
      ImageView crlImage = (ImageView) rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      id = R.id.crl_name;
      TextView crlName = (TextView) rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.crl_message;
      TextView crlMessage = (TextView) rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = (TextView) rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      id = R.id.crl_item_wrap;
      View crlItemWrap = (View) rootView.findViewById(id);
      if (crlItemWrap == null) {
        break missingId;
      }

      // Only reached once all five views were found; the root must be a ConstraintLayout for this
      // cast.
      return new ItemDialogChatRoleListItemBinding((ConstraintLayout) rootView, crlImage, crlName, crlMessage, crlUnreadCount, crlItemWrap);
    }
    // Turns the numeric id into its resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
