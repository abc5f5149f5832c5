/*
 * Gives typed access to a RelativeLayout-rooted layout with six text views: a title, two
 * subtitles, current and original prices, and a discount. bind resolves the children one by one in
 * a fixed order. Only when all six exist does it return the binding; otherwise it throws naming
 * the first missing id.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class VVipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle;

  private VVipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSubDiscount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so layout params come from the parent without adding the
    // root. The root is then added only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.v_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting. If tv_sub_title and tv_title are both absent, the message
    // names tv_sub_title, because it is checked first.
    missingId: {
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = (TextView) rootView.findViewById(id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_3;
      TextView tvSubTitle3 = (TextView) rootView.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout with a different root type throws
      // ClassCastException even after all six lookups succeed.
      return new VVipLayoutBinding((RelativeLayout) rootView, tvCurrentPrice, tvOriginalPrice,
          tvSubDiscount, tvSubTitle, tvSubTitle3, tvTitle);
    }
    // id is never zero here because each break happens right after an assignment. getResourceName
    // converts that id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
