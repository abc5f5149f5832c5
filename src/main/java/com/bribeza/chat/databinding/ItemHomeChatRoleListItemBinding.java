/*
 * Ties the six views of item_home_chat_role_list_item to fields: the role image, name and message,
 * the ai_paint view, the unread count and the card wrapper. inflate builds the layout detached,
 * attaches it only on request, and passes the root to bind. bind looks up each view by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always holds all six views.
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
 * Binds item_home_chat_role_list_item: a role card to say hi to.
 */
public final class ItemHomeChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crlImage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final View aiPaint;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final View cardItemWrap;

  private ItemHomeChatRoleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crlImage, @NonNull TextView crlName, @NonNull TextView crlMessage, @NonNull View aiPaint, @NonNull TextView crlUnreadCount, @NonNull View cardItemWrap) {
    this.rootView = rootView;
    this.crlImage = crlImage;
    this.crlName = crlName;
    this.crlMessage = crlMessage;
    this.aiPaint = aiPaint;
    this.crlUnreadCount = crlUnreadCount;
    this.cardItemWrap = cardItemWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root for bind; adding it to the parent is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; for example, if ai_paint is missing, id holds R.id.ai_paint when
    // the break fires, the exception names it, and crl_unread_count and card_item_wrap are never
    // looked up.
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

      id = R.id.ai_paint;
      View aiPaint = (View) rootView.findViewById(id);
      if (aiPaint == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = (TextView) rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      id = R.id.card_item_wrap;
      View cardItemWrap = (View) rootView.findViewById(id);
      if (cardItemWrap == null) {
        break missingId;
      }

      // Only reached once all six views were found; the root has to be a ConstraintLayout for this
      // cast.
      return new ItemHomeChatRoleListItemBinding((ConstraintLayout) rootView, crlImage, crlName, crlMessage, aiPaint, crlUnreadCount, cardItemWrap);
    }
    // Turns the numeric id into its resource name so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
