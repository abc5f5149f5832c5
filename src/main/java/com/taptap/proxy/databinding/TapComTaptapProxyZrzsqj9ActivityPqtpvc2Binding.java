/*
 * Gives typed access to a layout whose root is a LinearLayout holding a TextView with id tv_text.
 * Both inflate methods build the view tree and pass it to bind. bind looks up the child and
 * returns the binding, or throws if the child is absent.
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

public final class TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding(@NonNull LinearLayout rootView,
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
  public static TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets its layout params, and false stops
   * the inflater from attaching it. Attaching is done below, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tap_com_taptap_proxy_zrzsqj9_activity_pqtpvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the lookup found nothing. id still holds the id that was
    // searched, so the exception below can name the missing view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new TapComTaptapProxyZrzsqj9ActivityPqtpvc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
