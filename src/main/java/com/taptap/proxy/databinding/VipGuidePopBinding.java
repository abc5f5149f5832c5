/*
 * Binds the VIP guide popup layout, rooted at a RelativeLayout, to thirteen required children: two
 * constraint layouts, six images and five text views. inflate creates the tree, and bind resolves
 * each id in a fixed order. bind then either returns an object holding every view or throws an
 * error naming the first id it could not find. Callers reach the views through the public fields,
 * with no lookups of their own.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class VipGuidePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icConnect;

  @NonNull
  public final ImageView icNoads;

  @NonNull
  public final ImageView icRocket;

  @NonNull
  public final ImageView icVip;

  /**
   * Bound to the view with id icon, whose id constant comes from a library's R class rather than
   * the app's.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final TextView singleOk;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvNoads;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVip;

  private VipGuidePopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icConnect,
      @NonNull ImageView icNoads, @NonNull ImageView icRocket, @NonNull ImageView icVip,
      @NonNull ImageView icon, @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutAlert,
      @NonNull TextView singleOk, @NonNull TextView tvConnect, @NonNull TextView tvNoads,
      @NonNull TextView tvSpeed, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icConnect = icConnect;
    this.icNoads = icNoads;
    this.icRocket = icRocket;
    this.icVip = icVip;
    this.icon = icon;
    this.ivClose = ivClose;
    this.layoutAlert = layoutAlert;
    this.singleOk = singleOk;
    this.tvConnect = tvConnect;
    this.tvNoads = tvNoads;
    this.tvSpeed = tvSpeed;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that the returned view is the popup's own root. With
    // attachToParent true, that root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.vip_guide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGuidePopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tv_noads is missing, content_layout through tv_connect are found, id ends as
    // R.id.tv_noads, and tv_speed and tv_vip are never searched.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ic_connect;
      ImageView icConnect = rootView.findViewById(id);
      if (icConnect == null) {
        break missingId;
      }

      id = R.id.ic_noads;
      ImageView icNoads = rootView.findViewById(id);
      if (icNoads == null) {
        break missingId;
      }

      id = R.id.ic_rocket;
      ImageView icRocket = rootView.findViewById(id);
      if (icRocket == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      // The id constant is read from a library R class, so the layout must hold a view carrying
      // that same id value; otherwise the error path reports this id's resource name.
      id = com.appsflyer.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.single_ok;
      TextView singleOk = rootView.findViewById(id);
      if (singleOk == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_noads;
      TextView tvNoads = rootView.findViewById(id);
      if (tvNoads == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException instead of the missing-view error.
      return new VipGuidePopBinding((RelativeLayout) rootView, contentLayout, icConnect, icNoads,
          icRocket, icVip, icon, ivClose, layoutAlert, singleOk, tvConnect, tvNoads, tvSpeed,
          tvVip);
    }
    // For example, a missing close button yields "Missing required view with ID: " followed by the
    // package:id/iv_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
