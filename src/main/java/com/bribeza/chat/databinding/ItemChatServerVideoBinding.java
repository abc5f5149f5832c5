/*
 * Binds the item_chat_server_video layout, whose ConstraintLayout root carries the same children
 * as the photo item plus a play_icon image, ten required views in all. Either inflate overload
 * inflates the layout and then calls bind, and bind can also be called directly on an existing
 * root. bind resolves the children one by one in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the resource name of the first view it could not
 * find. The resulting object is just a set of final view references plus the root.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;
import com.bribeza.chat.widget.ChatPhotoCountDownView;

public final class ItemChatServerVideoBinding implements ViewBinding {
  /**
   * Private, with getRoot narrowing the return type to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View countDownBg;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * The only view this binding has beyond the photo item's set; it is resolved between
   * lottie_loading and reload_button in bind.
   */
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView reloadButton;

  @NonNull
  public final ConstraintLayout timeInfoLayout;

  /**
   * Must be a ChatPhotoCountDownView in the layout, since bind casts the found view to that class
   * and a different type throws ClassCastException.
   */
  @NonNull
  public final ChatPhotoCountDownView tvCountDown;

  @NonNull
  public final AppCompatTextView tvTip;

  private ItemChatServerVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View countDownBg, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull LottieAnimationView lottieLoading,
      @NonNull AppCompatImageView playIcon, @NonNull AppCompatImageView reloadButton,
      @NonNull ConstraintLayout timeInfoLayout, @NonNull ChatPhotoCountDownView tvCountDown,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countDownBg = countDownBg;
    this.ivPhoto = ivPhoto;
    this.ivPlaceholder = ivPlaceholder;
    this.lottieLoading = lottieLoading;
    this.playIcon = playIcon;
    this.reloadButton = reloadButton;
    this.timeInfoLayout = timeInfoLayout;
    this.tvCountDown = tvCountDown;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no LayoutParams are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which is what bind expects.
    // The parent is still passed so the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.item_chat_server_video, parent, false);
    // Precondition: parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerVideoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the code past the block can
    // name the missing view.
    int id;
    // Lookups follow field order. The first null lookup breaks out of the block, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.count_down_bg;
      View countDownBg = rootView.findViewById(id);
      if (countDownBg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = (AppCompatImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = (AppCompatImageView) rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      // A layout without play_icon, such as one shaped like the photo item, fails here with the
      // missing-view error for play_icon.
      id = R.id.play_icon;
      AppCompatImageView playIcon = (AppCompatImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatImageView reloadButton = (AppCompatImageView) rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.time_info_layout;
      ConstraintLayout timeInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (timeInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      ChatPhotoCountDownView tvCountDown = (ChatPhotoCountDownView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root is cast, so bind requires a
      // ConstraintLayout root.
      return new ItemChatServerVideoBinding((ConstraintLayout) rootView, bgView, countDownBg,
          ivPhoto, ivPlaceholder, lottieLoading, playIcon, reloadButton, timeInfoLayout,
          tvCountDown, tvTip);
    }
    // getResourceName turns the integer ID into package:id/name form. For example, a missing
    // tv_tip gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
