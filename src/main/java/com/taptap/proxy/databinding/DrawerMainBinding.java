/*
 * Holds typed references to the views of the drawer_main layout so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind, and bind can
 * also be called alone on a tree inflated elsewhere. bind resolves five child views in a fixed
 * order. It either returns a binding that holds all five plus the root as a LinearLayout, or
 * throws with the name of the first id it could not find. The binding keeps no state beyond these
 * final references.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class DrawerMainBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so a tree whose root is another view class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final TextView tvDrawerUid;

  @NonNull
  public final TextView tvTitle;

  private DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rlDrawerList,
      @NonNull TextView tvDrawerUid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutTop = layoutTop;
    this.rlDrawerList = rlDrawerList;
    this.tvDrawerUid = tvDrawerUid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to resolve against, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent is still passed so the root gets layout params suited to it.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(com.tap.tap.proxy.master.R.layout.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // This id comes from the imported R class, while the layout and the other four ids come from
      // the fully qualified app R class.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.rl_drawer_list;
      RecyclerView rlDrawerList = (RecyclerView) rootView.findViewById(id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tv_drawer_uid;
      TextView tvDrawerUid = (TextView) rootView.findViewById(id);
      if (tvDrawerUid == null) {
        break missingId;
      }

      id = com.tap.tap.proxy.master.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so no field of a returned binding is ever null.
      return new DrawerMainBinding((LinearLayout) rootView, icon, layoutTop, rlDrawerList,
          tvDrawerUid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
