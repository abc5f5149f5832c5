/*
 * Binds the dialog_regions_limit layout to five typed child fields under a ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind finds each child by ID and stops at
 * the first missing one, reporting its resource name in a NullPointerException. A successful bind
 * yields an instance whose fields never change.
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

public final class DialogRegionsLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRegionsLimitOk;

  @NonNull
  public final TextView dialogRegionsTittle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvWhiteUser;

  /**
   * Held as a plain View, so bind needs no cast for it and accepts a view of any class under this
   * ID.
   */
  @NonNull
  public final View viewBaseLine;

  private DialogRegionsLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRegionsLimitOk, @NonNull TextView dialogRegionsTittle,
      @NonNull ImageView icon, @NonNull TextView tvWhiteUser, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.dialogRegionsLimitOk = dialogRegionsLimitOk;
    this.dialogRegionsTittle = dialogRegionsTittle;
    this.icon = icon;
    this.tvWhiteUser = tvWhiteUser;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the returned view is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionsLimitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_regions_limit_ok;
      TextView dialogRegionsLimitOk = (TextView) rootView.findViewById(id);
      if (dialogRegionsLimitOk == null) {
        break missingId;
      }

      id = R.id.dialog_regions_tittle;
      TextView dialogRegionsTittle = (TextView) rootView.findViewById(id);
      if (dialogRegionsTittle == null) {
        break missingId;
      }

      // This ID is taken from com.appsflyer.R rather than the app's own R class. Only the int
      // value matters to findViewById and getResourceName.
      id = com.appsflyer.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_white_user;
      TextView tvWhiteUser = (TextView) rootView.findViewById(id);
      if (tvWhiteUser == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      // No cast is applied, unlike the other lookups, because the field type is View.
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      return new DialogRegionsLimitBinding((ConstraintLayout) rootView, dialogRegionsLimitOk,
          dialogRegionsTittle, icon, tvWhiteUser, viewBaseLine);
    }
    // The name comes from the same Resources as the view, so it identifies the exact ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
