/*
 * Binds the loading-dialog layout, whose root is a LinearLayout, to three required children: a
 * container, a Lottie animation and a text view. inflate builds the tree and passes it to bind.
 * bind searches the ids in a fixed order and throws on the first one not found; otherwise it
 * returns an object that keeps the root and all three children.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tap.tap.proxy.master.R;

public final class VipGetLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipGetServer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tvLoadingVideoAds;

  private VipGetLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipGetServer, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView tvLoadingVideoAds) {
    this.rootView = rootView;
    this.llVipGetServer = llVipGetServer;
    this.loadingAnimation = loadingAnimation;
    this.tvLoadingVideoAds = tvLoadingVideoAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root. It is then added
    // to parent only when asked.
    View root = inflater.inflate(R.layout.vip_get_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGetLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_vip_get_server;
      LinearLayout llVipGetServer = rootView.findViewById(id);
      if (llVipGetServer == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // findViewById's generic result is cast to LottieAnimationView on assignment. A view with
      // this id but of another type would therefore throw ClassCastException rather than take the
      // null branch.
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_loading_video_ads;
      TextView tvLoadingVideoAds = rootView.findViewById(id);
      if (tvLoadingVideoAds == null) {
        break missingId;
      }

      return new VipGetLoadingDialogBinding((LinearLayout) rootView, llVipGetServer,
          loadingAnimation, tvLoadingVideoAds);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
