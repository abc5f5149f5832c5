/*
 * Binds the item_chat_server_photo layout, a ConstraintLayout with nine required children: a
 * background view, a countdown background, the photo and its placeholder image, a Lottie loading
 * animation, a reload icon, a nested ConstraintLayout for time info, a ChatPhotoCountDownView and
 * a tip text. inflate creates the layout and passes it to bind, and bind can also wrap a root that
 * was inflated elsewhere. In both cases each child is resolved once and stored in a public final
 * field. A missing child ends binding with an exception naming that child's resource, so no partly
 * filled binding is ever created.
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

public final class ItemChatServerPhotoBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout, so callers can use
   * constraint-specific API without casting.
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

  @NonNull
  public final AppCompatImageView reloadButton;

  @NonNull
  public final ConstraintLayout timeInfoLayout;

  /**
   * Typed as the app's own ChatPhotoCountDownView, so the view with this ID in the layout must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ChatPhotoCountDownView tvCountDown;

  @NonNull
  public final AppCompatTextView tvTip;

  private ItemChatServerPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View countDownBg, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull LottieAnimationView lottieLoading,
      @NonNull AppCompatImageView reloadButton, @NonNull ConstraintLayout timeInfoLayout,
      @NonNull ChatPhotoCountDownView tvCountDown, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countDownBg = countDownBg;
    this.ivPhoto = ivPhoto;
    this.ivPlaceholder = ivPlaceholder;
    this.lottieLoading = lottieLoading;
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
  public static ItemChatServerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no LayoutParams are generated for the root, so the caller must attach
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately so that the
    // inflater hands back the layout root itself for bind.
    View root = inflater.inflate(R.layout.item_chat_server_photo, parent, false);
    // Precondition: a null parent together with attachToParent set to true cannot work, because
    // addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id left
    // pointing at the view that was not found.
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

      id = R.id.reload_button;
      AppCompatImageView reloadButton = (AppCompatImageView) rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.time_info_layout;
      // findViewById searches the whole subtree of the root, so a view does not have to be a
      // direct child of the root to be found here.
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

      // Reached only after all nine lookups succeeded. Casting the root means bind accepts only a
      // ConstraintLayout root.
      return new ItemChatServerPhotoBinding((ConstraintLayout) rootView, bgView, countDownBg,
          ivPhoto, ivPlaceholder, lottieLoading, reloadButton, timeInfoLayout, tvCountDown, tvTip);
    }
    // For example, if iv_placeholder is absent, id is R.id.iv_placeholder, and the message ends
    // with its package-qualified name, ending in id/iv_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
