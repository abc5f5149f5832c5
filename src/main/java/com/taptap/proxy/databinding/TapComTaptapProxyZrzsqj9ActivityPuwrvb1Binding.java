/*
 * Binds a LinearLayout-rooted layout to its one TextView, tv_text, so callers avoid their own
 * lookups. The inflate overloads create the tree and defer to bind, which either builds the
 * binding or fails naming the absent view.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and then calling addView puts the root into the parent at most
   * once. If attachToParent is true while parent is null, addView throws.
   */
  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tap_com_taptap_proxy_zrzsqj9_activity_puwrvb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, not the missing-view error.
      return new TapComTaptapProxyZrzsqj9ActivityPuwrvb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
