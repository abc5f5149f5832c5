/*
 * Binds a price-card layout rooted at a ConstraintLayout to its four text views: title, old price,
 * current price and discount. The inflate methods create the tree and hand it to bind. bind fails
 * fast on the first missing child and reports its resource name.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class VPlanLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mtBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvTitle;

  private VPlanLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mtBuy, @NonNull TextView oldPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvSubDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mtBuy = mtBuy;
    this.oldPrice = oldPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root correct layout params without attaching it.
    // Attachment, if requested, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_plan_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mtBuy is simply the root, so no lookup is needed and id is first set by the old_price
      // search. Because no break can happen before that, id is always assigned when the error path
      // reads it.
      ConstraintLayout mtBuy = (ConstraintLayout) rootView;

      id = R.id.old_price;
      TextView oldPrice = (TextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = (TextView) rootView.findViewById(id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and mtBuy receive the same object, so changes through either field affect the
      // same view.
      return new VPlanLayoutItemBinding((ConstraintLayout) rootView, mtBuy, oldPrice,
          tvCurrentPrice, tvSubDiscount, tvTitle);
    }
    // The message uses the id of the lookup that failed. If tv_sub_discount is missing,
    // getResourceName turns that id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
