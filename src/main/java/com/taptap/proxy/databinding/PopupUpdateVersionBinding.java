/*
 * Binds the popup_update_version layout, a FrameLayout root with five child views. inflate builds
 * the tree and calls bind. bind resolves the children in order, stopping at the first missing one
 * with a NullPointerException naming it, and otherwise returns a binding that holds all five. Ids
 * come from two R classes: icon from the imported one, everything else from the fully qualified
 * app R class.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class PopupUpdateVersionBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, matching the cast in bind; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final TextView singleOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PopupUpdateVersionBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutAlert, @NonNull TextView singleOk,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutAlert = layoutAlert;
    this.singleOk = singleOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached popup tree; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the popup root itself for bind. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(com.tap.tap.proxy.master.R.layout.popup_update_version, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // This id is read from the imported R class, not the fully qualified app R class used by the
      // lookups after it.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The remaining ids have mixed-case names, apart from single_ok, and resolve against the
      // fully qualified app R class.
      id = com.tap.tap.proxy.master.R.id.layoutAlert;
      ConstraintLayout layoutAlert = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.single_ok;
      TextView singleOk = (TextView) rootView.findViewById(id);
      if (singleOk == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupUpdateVersionBinding((FrameLayout) rootView, icon, layoutAlert, singleOk,
          tvSubTitle, tvTitle);
    }
    // Example: if icon and layoutAlert exist but single_ok does not, the chain breaks there and
    // the message names single_ok, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
