/*
 * Holds direct references to the views of the item_chat_server_ai_art layout: a LinearLayout root
 * with twelve required children, including a picture, prompt and ratio texts, a horizontal
 * progress bar, a Lottie animation and download, zoom and resend icons. Callers get an instance
 * either from one of the inflate overloads or by passing an already inflated root to bind. Both
 * paths end in bind, which looks up each child once and stops with an exception if any is absent.
 * After construction the binding holds no state beyond these final references, so a holder can
 * reuse them instead of calling findViewById again.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

public final class ItemChatServerAiArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final LinearLayout createdIndicate;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final TextView generatingProgress;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final ImageFilterView picture;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppCompatImageView zoom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemChatServerAiArtBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull LinearLayout createdIndicate, @NonNull AppCompatImageView download,
      @NonNull TextView generatingProgress, @NonNull LottieAnimationView loadingLottie,
      @NonNull ImageFilterView picture, @NonNull ProgressBar progressHorizontal,
      @NonNull TextView prompt, @NonNull TextView ratio, @NonNull AppCompatImageView resendButton,
      @NonNull TextView tips, @NonNull AppCompatImageView zoom) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.createdIndicate = createdIndicate;
    this.download = download;
    this.generatingProgress = generatingProgress;
    this.loadingLottie = loadingLottie;
    this.picture = picture;
    this.progressHorizontal = progressHorizontal;
    this.prompt = prompt;
    this.ratio = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout attributes are not turned into params, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching stays false here and is done below, so that inflate returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break out of the labeled block it still
    // names the view that was not found, and the code after the block turns it into the error
    // message.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the first absent view in
    // this order is the one reported, and views already found are discarded.
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.created_indicate;
      // If a view with this ID exists but is not a LinearLayout, the cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout createdIndicate = (LinearLayout) rootView.findViewById(id);
      if (createdIndicate == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = (AppCompatImageView) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.generating_progress;
      TextView generatingProgress = (TextView) rootView.findViewById(id);
      if (generatingProgress == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = (LottieAnimationView) rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageFilterView picture = (ImageFilterView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = (ProgressBar) rootView.findViewById(id);
      if (progressHorizontal == null) {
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

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.zoom;
      AppCompatImageView zoom = (AppCompatImageView) rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root itself is cast here, so bind also
      // requires the given view to be a LinearLayout.
      return new ItemChatServerAiArtBinding((LinearLayout) rootView, bgRight, createdIndicate,
          download, generatingProgress, loadingLottie, picture, progressHorizontal, prompt, ratio,
          resendButton, tips, zoom);
    }
    // For example, if zoom is the absent view, id is still R.id.zoom, and getResourceName gives a
    // package-qualified name ending in id/zoom, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
