/*
 * Binds the dialog_request_location layout, a LinearLayout root with a RecyclerView and an
 * EditText as required children. inflate produces the tree and passes it to bind. bind resolves
 * both IDs and throws a NullPointerException naming the first missing one; otherwise it returns an
 * instance holding both views.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tap.tap.proxy.master.R;

public final class DialogRequestLocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails with ClassCastException if the layout's root is
   * any other kind of view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView requestNewLocationList;

  @NonNull
  public final EditText searchRegionEt;

  private DialogRequestLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView requestNewLocationList, @NonNull EditText searchRegionEt) {
    this.rootView = rootView;
    this.requestNewLocationList = requestNewLocationList;
    this.searchRegionEt = searchRegionEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachment, if requested, happens on the
    // next line.
    View root = inflater.inflate(R.layout.dialog_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.request_new_location_list;
      // Checked first, so if both children are missing the error names request_new_location_list.
      RecyclerView requestNewLocationList = (RecyclerView) rootView.findViewById(id);
      if (requestNewLocationList == null) {
        break missingId;
      }

      id = R.id.search_region_et;
      EditText searchRegionEt = (EditText) rootView.findViewById(id);
      if (searchRegionEt == null) {
        break missingId;
      }

      return new DialogRequestLocationBinding((LinearLayout) rootView, requestNewLocationList,
          searchRegionEt);
    }
    // Only a break can reach this line, so id always holds a looked-up ID whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
