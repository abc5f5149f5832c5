/*
 * Binds the dialog_get_chat_times_remind layout to typed fields, so callers can reach its button
 * row, two text views and two plain views without looking them up themselves. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The constructor is private, so bind is
 * the only way to create an instance, and each field is set once and is non-null.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogGetChatTimesRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChatRemindBtn;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvVipRewardDesc;

  @NonNull
  public final View viewChatRemindBottom;

  @NonNull
  public final View viewChatRemindTop;

  private DialogGetChatTimesRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChatRemindBtn, @NonNull TextView tvGetTime,
      @NonNull TextView tvVipRewardDesc, @NonNull View viewChatRemindBottom,
      @NonNull View viewChatRemindTop) {
    this.rootView = rootView;
    this.llChatRemindBtn = llChatRemindBtn;
    this.tvGetTime = tvGetTime;
    this.tvVipRewardDesc = tvVipRewardDesc;
    this.viewChatRemindBottom = viewChatRemindBottom;
    this.viewChatRemindTop = viewChatRemindTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the root get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create LayoutParams for the root,
    // while inflate still returns the root itself rather than the parent, which is the view bind
    // needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_get_chat_times_remind, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.ll_chat_remind_btn;
      LinearLayout llChatRemindBtn = rootView.findViewById(id);
      if (llChatRemindBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = rootView.findViewById(id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      id = R.id.view_chat_remind_bottom;
      View viewChatRemindBottom = rootView.findViewById(id);
      if (viewChatRemindBottom == null) {
        break missingId;
      }

      id = R.id.view_chat_remind_top;
      View viewChatRemindTop = rootView.findViewById(id);
      if (viewChatRemindTop == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new DialogGetChatTimesRemindBinding((ConstraintLayout) rootView, llChatRemindBtn,
          tvGetTime, tvVipRewardDesc, viewChatRemindBottom, viewChatRemindTop);
    }
    // id still holds the last value assigned before the break. For example, if only tv_get_time is
    // absent, the message ends with a name of the form package:id/tv_get_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
