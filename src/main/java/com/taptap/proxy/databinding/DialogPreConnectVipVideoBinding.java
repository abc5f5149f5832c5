/*
 * Binds the views of the dialog_pre_connect_vip_video layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each of
 * the seven child IDs under the given root and casts each view to its field's type. It builds the
 * instance only if every view is found; otherwise it throws a NullPointerException naming the
 * first absent ID. An instance holds nothing else and never changes after construction.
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

public final class DialogPreConnectVipVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogWatchVideoNowAgainDesc;

  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishTimeBtn;

  @NonNull
  public final TextView tvVipPreConnectInfo;

  /**
   * Private so that instances come only from bind, which has already checked every view against
   * null.
   */
  private DialogPreConnectVipVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogWatchVideoNowAgainDesc, @NonNull ImageView ivBtnIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnFinishClose,
      @NonNull TextView tvGetTimeSecTitle, @NonNull TextView tvUnFinishTimeBtn,
      @NonNull TextView tvVipPreConnectInfo) {
    this.rootView = rootView;
    this.dialogWatchVideoNowAgainDesc = dialogWatchVideoNowAgainDesc;
    this.ivBtnIcon = ivBtnIcon;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
    this.tvVipPreConnectInfo = tvVipPreConnectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding happens just below, so bind always receives the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_pre_connect_vip_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_watch_video_now_again_desc;
      // findViewById searches rootView itself and its descendants. A view with this ID but another
      // class makes the cast throw ClassCastException before the null check is reached.
      ConstraintLayout dialogWatchVideoNowAgainDesc = (ConstraintLayout) rootView.findViewById(id);
      if (dialogWatchVideoNowAgainDesc == null) {
        break missingId;
      }

      id = R.id.iv_btn_icon;
      ImageView ivBtnIcon = (ImageView) rootView.findViewById(id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_finish_close;
      ImageView ivUnFinishClose = (ImageView) rootView.findViewById(id);
      if (ivUnFinishClose == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = (TextView) rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_time_btn;
      TextView tvUnFinishTimeBtn = (TextView) rootView.findViewById(id);
      if (tvUnFinishTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_connect_info;
      TextView tvVipPreConnectInfo = (TextView) rootView.findViewById(id);
      if (tvVipPreConnectInfo == null) {
        break missingId;
      }

      return new DialogPreConnectVipVideoBinding((ConstraintLayout) rootView,
          dialogWatchVideoNowAgainDesc, ivBtnIcon, ivIcon, ivUnFinishClose, tvGetTimeSecTitle,
          tvUnFinishTimeBtn, tvVipPreConnectInfo);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form, so a missing iv_icon gives a message ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
