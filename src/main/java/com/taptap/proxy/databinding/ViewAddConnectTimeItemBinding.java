/*
 * Binds a ConstraintLayout-rooted item that holds a text button, its LinearLayout wrapper and a
 * VpnVideoAdRewardHomeView. bind finds the three children in order and fails fast on the first one
 * missing. The inflate overloads build the tree and then delegate to bind.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.gottime.widget.VpnVideoAdRewardHomeView;

public final class ViewAddConnectTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addConnectTimeNormalBtn;

  @NonNull
  public final VpnVideoAdRewardHomeView addConnectTimePremiumBtn;

  @NonNull
  public final LinearLayout llAddConnectTimeNormalBtn;

  private ViewAddConnectTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addConnectTimeNormalBtn,
      @NonNull VpnVideoAdRewardHomeView addConnectTimePremiumBtn,
      @NonNull LinearLayout llAddConnectTimeNormalBtn) {
    this.rootView = rootView;
    this.addConnectTimeNormalBtn = addConnectTimeNormalBtn;
    this.addConnectTimePremiumBtn = addConnectTimePremiumBtn;
    this.llAddConnectTimeNormalBtn = llAddConnectTimeNormalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is attached separately
    // below, and only on request.
    View root = inflater.inflate(R.layout.view_add_connect_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_connect_time_normal_btn;
      // Each lookup is cast to the field's declared type. A view with this id of an unrelated type
      // throws ClassCastException rather than reaching the missing-view message.
      TextView addConnectTimeNormalBtn = (TextView) rootView.findViewById(id);
      if (addConnectTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.add_connect_time_premium_btn;
      // This child must be an instance of VpnVideoAdRewardHomeView for the cast to succeed. A null
      // result still takes the break path, since a cast of null does not throw.
      VpnVideoAdRewardHomeView addConnectTimePremiumBtn = (VpnVideoAdRewardHomeView) rootView.findViewById(id);
      if (addConnectTimePremiumBtn == null) {
        break missingId;
      }

      id = R.id.ll_add_connect_time_normal_btn;
      LinearLayout llAddConnectTimeNormalBtn = (LinearLayout) rootView.findViewById(id);
      if (llAddConnectTimeNormalBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The three children found above become final fields
      // and cannot be rebound later.
      return new ViewAddConnectTimeItemBinding((ConstraintLayout) rootView, addConnectTimeNormalBtn,
          addConnectTimePremiumBtn, llAddConnectTimeNormalBtn);
    }
    // id is whichever lookup failed last. For instance, a missing ll_add_connect_time_normal_btn
    // produces that resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
