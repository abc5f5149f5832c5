/*
 * Wraps an inflated layout that holds a rewarded-video row and exposes its five required child
 * views as typed fields. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind looks up each child by id and fails on the first one that is absent.
 * bind can also be called alone on a tree that is already inflated, and the result keeps direct
 * references so callers need no further lookups.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class ViewVpnTimeHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipAdIcon;

  @NonNull
  public final LinearLayout llGetVipVideo;

  @NonNull
  public final LinearLayout llGetVipVideoLoading;

  @NonNull
  public final LinearLayout llGetVipVideoRetry;

  @NonNull
  public final TextView tvGetVipVideoReward;

  private ViewVpnTimeHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipAdIcon, @NonNull LinearLayout llGetVipVideo,
      @NonNull LinearLayout llGetVipVideoLoading, @NonNull LinearLayout llGetVipVideoRetry,
      @NonNull TextView tvGetVipVideoReward) {
    this.rootView = rootView;
    this.ivVipAdIcon = ivVipAdIcon;
    this.llGetVipVideo = llGetVipVideo;
    this.llGetVipVideoLoading = llGetVipVideoLoading;
    this.llGetVipVideoRetry = llGetVipVideoRetry;
    this.tvGetVipVideoReward = tvGetVipVideoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vpn_time_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVpnTimeHomeContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view. For example, if the retry row is absent, the error names
    // ll_get_vip_video_retry and the reward text is never searched.
    missingId: {
      id = R.id.iv_vip_ad_icon;
      ImageView ivVipAdIcon = rootView.findViewById(id);
      if (ivVipAdIcon == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video;
      LinearLayout llGetVipVideo = rootView.findViewById(id);
      if (llGetVipVideo == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video_loading;
      LinearLayout llGetVipVideoLoading = rootView.findViewById(id);
      if (llGetVipVideoLoading == null) {
        break missingId;
      }

      id = R.id.ll_get_vip_video_retry;
      LinearLayout llGetVipVideoRetry = rootView.findViewById(id);
      if (llGetVipVideoRetry == null) {
        break missingId;
      }

      id = R.id.tv_get_vip_video_reward;
      TextView tvGetVipVideoReward = rootView.findViewById(id);
      if (tvGetVipVideoReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ViewVpnTimeHomeContainerBinding((RelativeLayout) rootView, ivVipAdIcon,
          llGetVipVideo, llGetVipVideoLoading, llGetVipVideoRetry, tvGetVipVideoReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
