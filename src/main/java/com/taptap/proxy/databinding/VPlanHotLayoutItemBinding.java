/*
 * Gives typed access to an item layout rooted at a MaterialRippleLayout, with an icon and four
 * text views. bind checks each required child in a fixed order and stops at the first one absent,
 * throwing with that view's name. The root itself also fills the mtBuy field.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.telsavio.telsavio.ad.ui.MaterialRippleLayout;

public final class VPlanHotLayoutItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialRippleLayout mtBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvTitle;

  private VPlanHotLayoutItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView icon, @NonNull MaterialRippleLayout mtBuy, @NonNull TextView oldPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvSubDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.mtBuy = mtBuy;
    this.oldPrice = oldPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids come from the fully qualified app R class. Only R.id.icon below
    // resolves through the imported R class.
    View root = inflater.inflate(com.tap.tap.proxy.master.R.layout.v_plan_hot_layout_item, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins the parent,
    // and a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // mtBuy is the root cast to its type, not a child lookup. It can never trigger the
      // missing-view path, though a different root type would throw ClassCastException.
      MaterialRippleLayout mtBuy = (MaterialRippleLayout) rootView;

      id = com.tap.tap.proxy.master.R.id.old_price;
      TextView oldPrice = (TextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tv_sub_discount;
      TextView tvSubDiscount = (TextView) rootView.findViewById(id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and mtBuy, so getRoot() and mtBuy are one
      // view.
      return new VPlanHotLayoutItemBinding(mtBuy, icon, mtBuy, oldPrice,
          tvCurrentPrice, tvSubDiscount, tvTitle);
    }
    // id holds the last id assigned before the break. For example, if old_price is found but
    // tv_current_price is not, the message names tv_current_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
