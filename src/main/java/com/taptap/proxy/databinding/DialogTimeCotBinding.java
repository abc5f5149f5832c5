/*
 * Binds the dialog_time_cot layout, a ConstraintLayout root with ten required children of mixed
 * types, to public final fields. inflate creates the tree and passes it to bind. bind looks each
 * ID up in a fixed order, casts it to its field type, and throws a NullPointerException naming the
 * first absent ID. Only when all ten are found does it build an instance, which holds these
 * references and nothing else.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class DialogTimeCotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCotTimeRemindClose;

  @NonNull
  public final ImageView imgTimeGetIt;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound as a TextView. bind's cast throws ClassCastException if the view with this ID is a
   * layout or any other non-TextView.
   */
  @NonNull
  public final TextView llUpdateInfo;

  /**
   * Container view; its own children are not bound here and must be found through it.
   */
  @NonNull
  public final LinearLayout llVipGetMoreTime;

  /**
   * A nested ConstraintLayout held as a child view, distinct from the root even though both share
   * that type.
   */
  @NonNull
  public final ConstraintLayout rlGetTimeBtn;

  @NonNull
  public final TextView tvConnectSuccTitle;

  @NonNull
  public final TextView tvCreditRemindTitle;

  @NonNull
  public final TextView tvTimeGetIt;

  /**
   * Declared as plain View, so no cast constrains its class.
   */
  @NonNull
  public final View viewBaseLine;

  /**
   * Eleven parameters, several sharing a type. The order must match bind's call exactly, or fields
   * would silently hold the wrong views.
   */
  private DialogTimeCotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCotTimeRemindClose, @NonNull ImageView imgTimeGetIt,
      @NonNull ImageView ivIcon, @NonNull TextView llUpdateInfo,
      @NonNull LinearLayout llVipGetMoreTime, @NonNull ConstraintLayout rlGetTimeBtn,
      @NonNull TextView tvConnectSuccTitle, @NonNull TextView tvCreditRemindTitle,
      @NonNull TextView tvTimeGetIt, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.imgCotTimeRemindClose = imgCotTimeRemindClose;
    this.imgTimeGetIt = imgTimeGetIt;
    this.ivIcon = ivIcon;
    this.llUpdateInfo = llUpdateInfo;
    this.llVipGetMoreTime = llVipGetMoreTime;
    this.rlGetTimeBtn = rlGetTimeBtn;
    this.tvConnectSuccTitle = tvConnectSuccTitle;
    this.tvCreditRemindTitle = tvCreditRemindTitle;
    this.tvTimeGetIt = tvTimeGetIt;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_time_cot, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.img_cot_time_remind_close;
      ImageView imgCotTimeRemindClose = (ImageView) rootView.findViewById(id);
      if (imgCotTimeRemindClose == null) {
        break missingId;
      }

      id = R.id.img_time_get_it;
      ImageView imgTimeGetIt = (ImageView) rootView.findViewById(id);
      if (imgTimeGetIt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast to TextView, matching the field type.
      id = R.id.ll_update_info;
      TextView llUpdateInfo = (TextView) rootView.findViewById(id);
      if (llUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_get_more_time;
      LinearLayout llVipGetMoreTime = (LinearLayout) rootView.findViewById(id);
      if (llVipGetMoreTime == null) {
        break missingId;
      }

      id = R.id.rl_get_time_btn;
      ConstraintLayout rlGetTimeBtn = (ConstraintLayout) rootView.findViewById(id);
      if (rlGetTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_connect_succ_title;
      TextView tvConnectSuccTitle = (TextView) rootView.findViewById(id);
      if (tvConnectSuccTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_remind_title;
      TextView tvCreditRemindTitle = (TextView) rootView.findViewById(id);
      if (tvCreditRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_get_it;
      TextView tvTimeGetIt = (TextView) rootView.findViewById(id);
      if (tvTimeGetIt == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      // No cast is needed, because the field is View. Only a null result fails this step.
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Every child was found by this point. The root is cast last, so a wrong root type shows up
      // only as ClassCastException after all ten lookups pass.
      return new DialogTimeCotBinding((ConstraintLayout) rootView, imgCotTimeRemindClose,
          imgTimeGetIt, ivIcon, llUpdateInfo, llVipGetMoreTime, rlGetTimeBtn, tvConnectSuccTitle,
          tvCreditRemindTitle, tvTimeGetIt, viewBaseLine);
    }
    // id keeps the value of the lookup that broke out. If rl_get_time_btn is the first absent
    // view, the message ends in id/rl_get_time_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
