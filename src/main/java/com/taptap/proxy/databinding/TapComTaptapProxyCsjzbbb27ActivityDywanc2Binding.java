/*
 * Wraps an inflated layout whose root is a LinearLayout and holds its one required TextView, so
 * callers reach it as a typed field. Both inflate overloads end in bind, which looks up the child
 * by ID and builds the instance or fails at once.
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
import androidx.viewbinding.ViewBindings;

import com.tap.tap.proxy.master.R;

public final class TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding(@NonNull LinearLayout rootView,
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
  public static TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent, but attaching is
    // left to the step below; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.tap_com_taptap_proxy_csjzbbb27_activity_dywanc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the failure path; a found view
    // returns from inside it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new TapComTaptapProxyCsjzbbb27ActivityDywanc2Binding((LinearLayout) rootView, tvText);
    }
    // The resource name of the missing ID is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
