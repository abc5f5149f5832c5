/*
 * Holds references to the eight required children of the item_chat_server_ai_art_guide layout,
 * whose root is a LinearLayout, among them a picture, prompt and ratio texts, a goTry text and a
 * resend icon. Both inflate overloads lead into bind, which resolves each child in a fixed order
 * and throws if one cannot be found, so a returned binding never carries a null view reference.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatServerAiArtGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final TextView goTry;

  @NonNull
  public final ImageFilterView picture;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final AppCompatImageView resendButton;

  /**
   * Looked up and cast as a TextView in bind, not as an image view, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView resultImage;

  @NonNull
  public final TextView tips;

  private ItemChatServerAiArtGuideBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull TextView goTry, @NonNull ImageFilterView picture, @NonNull TextView prompt,
      @NonNull TextView ratio, @NonNull AppCompatImageView resendButton,
      @NonNull TextView resultImage, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.goTry = goTry;
    this.picture = picture;
    this.prompt = prompt;
    this.ratio = ratio;
    this.resendButton = resendButton;
    this.resultImage = resultImage;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the inflater returns the layout's own root,
    // which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art_guide, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first view that is absent, in
    // the order bg_right, goTry, picture and so on.
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      // goTry and resultImage are camel-case resource IDs, unlike the snake_case ones around them,
      // so their R.id fields keep that exact spelling.
      id = R.id.goTry;
      TextView goTry = (TextView) rootView.findViewById(id);
      if (goTry == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageFilterView picture = (ImageFilterView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = (TextView) rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = (TextView) rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatImageView resendButton = (AppCompatImageView) rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resultImage;
      TextView resultImage = (TextView) rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even after all children were found.
      return new ItemChatServerAiArtGuideBinding((LinearLayout) rootView, bgRight, goTry, picture,
          prompt, ratio, resendButton, resultImage, tips);
    }
    // getResourceName gives the ID in package:id/name form. For example, a missing tips view
    // yields a message ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
