/*
 * Wraps a layout with a LinearLayout root and a single TextView, tv_text, in typed final fields.
 * Callers either inflate, which builds the tree and then binds it, or call bind on a tree they
 * already have.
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

public final class TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding(@NonNull LinearLayout rootView,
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
  public static TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tap_com_taptap_proxy_zrzsqj9_activity_sciuwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. When tv_text is not there, control jumps
    // past the return, and the id assigned just before names the view in the error.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new TapComTaptapProxyZrzsqj9ActivitySciuwa0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
