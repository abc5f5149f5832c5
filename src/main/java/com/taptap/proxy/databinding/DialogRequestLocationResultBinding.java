/*
 * Binds the dialog_request_location_result layout, one icon and three texts under a
 * ConstraintLayout root, to typed fields. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, and then call bind. bind resolves the four IDs in order and throws
 * a NullPointerException naming the first missing one. It builds the instance only once every view
 * is present.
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

public final class DialogRequestLocationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishDesc;

  @NonNull
  public final TextView tvUnFinishTimeBtn;

  /**
   * Private and reached only from bind, which guarantees every argument is non-null.
   */
  private DialogRequestLocationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGetTimeSecTitle,
      @NonNull TextView tvUnFinishDesc, @NonNull TextView tvUnFinishTimeBtn) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishDesc = tvUnFinishDesc;
    this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params while keeping the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.dialog_request_location_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      // If the root itself has this ID, findViewById returns the root. Its cast to ImageView then
      // throws ClassCastException.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = (TextView) rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_desc;
      TextView tvUnFinishDesc = (TextView) rootView.findViewById(id);
      if (tvUnFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_time_btn;
      TextView tvUnFinishTimeBtn = (TextView) rootView.findViewById(id);
      if (tvUnFinishTimeBtn == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A missing child is therefore
      // reported before any mismatch in the root's type.
      return new DialogRequestLocationResultBinding((ConstraintLayout) rootView, ivIcon,
          tvGetTimeSecTitle, tvUnFinishDesc, tvUnFinishTimeBtn);
    }
    // For a missing tv_un_finish_desc, id holds that ID here and the message ends in
    // id/tv_un_finish_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
