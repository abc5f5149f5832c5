/*
 * Binds the layout_server_list_smart_connect_item layout, a ConstraintLayout root with three child
 * views. inflate builds the tree and calls bind. bind resolves the children in order and either
 * returns all three with the cast root or throws on the first one missing. The divider and status
 * view ids are the same constants the header and item bindings use; lookups stay within this tree.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class LayoutServerListSmartConnectItemBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, and bind casts the root to match; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final ImageView serverItemStatusView;

  /**
   * Held as a TextView because bind casts the lookup to that type, whatever its name suggests.
   */
  @NonNull
  public final TextView serverSmartContainer;

  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serverHeaderDivider, @NonNull ImageView serverItemStatusView,
      @NonNull TextView serverSmartContainer) {
    this.rootView = rootView;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverItemStatusView = serverItemStatusView;
    this.serverSmartContainer = serverSmartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params, and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view equal to the inflated root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.server_header_divider;
      View serverHeaderDivider = rootView.findViewById(id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = (ImageView) rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_smart_container;
      // A view with this id that is not a TextView makes this cast throw ClassCastException
      // instead of reaching the missing-id message.
      TextView serverSmartContainer = (TextView) rootView.findViewById(id);
      if (serverSmartContainer == null) {
        break missingId;
      }

      // Built only when all three lookups found a view, so no field of the result is null.
      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView,
          serverHeaderDivider, serverItemStatusView, serverSmartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
