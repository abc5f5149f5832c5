/*
 * Gives typed access to a ConstraintLayout-rooted guide layout with eight required children. These
 * are text, an image, two nested ConstraintLayouts and three children kept as plain View. bind
 * resolves them in a fixed order and either returns a binding holding all eight or throws naming
 * the first one not found. The inflate overloads build the tree and hand it to bind.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class ViewVipHomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBugVipText;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ConstraintLayout layoutConnectInfo;

  /**
   * Held as a plain View, so any widget type with this id satisfies the binding.
   */
  @NonNull
  public final View layoutDismiss;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewEmptyGetTimeNormal;

  @NonNull
  public final View viewEmptyGetTimeVideo;

  @NonNull
  public final ConstraintLayout viewHomeVipEmpty;

  private ViewVipHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBugVipText, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ConstraintLayout layoutConnectInfo, @NonNull View layoutDismiss,
      @NonNull TextView tvDesc, @NonNull View viewEmptyGetTimeNormal,
      @NonNull View viewEmptyGetTimeVideo, @NonNull ConstraintLayout viewHomeVipEmpty) {
    this.rootView = rootView;
    this.guideBugVipText = guideBugVipText;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.layoutConnectInfo = layoutConnectInfo;
    this.layoutDismiss = layoutDismiss;
    this.tvDesc = tvDesc;
    this.viewEmptyGetTimeNormal = viewEmptyGetTimeNormal;
    this.viewEmptyGetTimeVideo = viewEmptyGetTimeVideo;
    this.viewHomeVipEmpty = viewHomeVipEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still applying the parent's layout params.
    // Attaching, if asked for, follows with addView and fails on a null parent.
    View root = inflater.inflate(R.layout.view_vip_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipHomeGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break always leaves id naming the view that
    // could not be found. findViewById covers the root and all its descendants.
    missingId: {
      id = R.id.guide_bug_vip_text;
      TextView guideBugVipText = (TextView) rootView.findViewById(id);
      if (guideBugVipText == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = (ImageView) rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.layout_connect_info;
      // A ConstraintLayout cast is needed here. If a view with this id exists but is another type,
      // ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout layoutConnectInfo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutConnectInfo == null) {
        break missingId;
      }

      id = R.id.layout_dismiss;
      // No cast is applied, so only a missing view can fail this step. The same holds for both
      // view_empty_get_time lookups below.
      View layoutDismiss = rootView.findViewById(id);
      if (layoutDismiss == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_normal;
      View viewEmptyGetTimeNormal = rootView.findViewById(id);
      if (viewEmptyGetTimeNormal == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_video;
      View viewEmptyGetTimeVideo = rootView.findViewById(id);
      if (viewEmptyGetTimeVideo == null) {
        break missingId;
      }

      id = R.id.view_home_vip_empty;
      ConstraintLayout viewHomeVipEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (viewHomeVipEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. All eight children found above become final fields
      // in constructor order.
      return new ViewVipHomeGuideBinding((ConstraintLayout) rootView, guideBugVipText,
          imgHomeTimeGuide, layoutConnectInfo, layoutDismiss, tvDesc, viewEmptyGetTimeNormal,
          viewEmptyGetTimeVideo, viewHomeVipEmpty);
    }
    // Because the lookups run in order, a layout missing both tv_desc and view_home_vip_empty
    // reports tv_desc, which comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
