/*
 * Binds the seven required child views of the activity_regions layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each id in turn and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.taptap.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tap.tap.proxy.master.R;

public final class ActivityRegionsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView regionServerList;

  @NonNull
  public final SwipeRefreshLayout regionsRefresh;

  @NonNull
  public final ImageView regionsRepairBtn;

  @NonNull
  public final ImageView regionsRequestNewLocationBtn;

  @NonNull
  public final Toolbar regionsToolbarView;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Only bind calls this, after every lookup has returned a view, which is why each field can be
   * marked non-null.
   */
  private ActivityRegionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolbarBack,
      @NonNull RecyclerView regionServerList, @NonNull SwipeRefreshLayout regionsRefresh,
      @NonNull ImageView regionsRepairBtn, @NonNull ImageView regionsRequestNewLocationBtn,
      @NonNull Toolbar regionsToolbarView, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.regionServerList = regionServerList;
    this.regionsRefresh = regionsRefresh;
    this.regionsRepairBtn = regionsRepairBtn;
    this.regionsRequestNewLocationBtn = regionsRequestNewLocationBtn;
    this.regionsToolbarView = regionsToolbarView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionsBinding bind(@NonNull View rootView) {
    // id holds the first required view id that was not found.
    int id;
    // id is reassigned before each lookup. If regions_refresh is absent, for example, id still
    // holds R.id.regions_refresh at the break, and the four ids after it are never searched.
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.region_server_list;
      RecyclerView regionServerList = rootView.findViewById(id);
      if (regionServerList == null) {
        break missingId;
      }

      id = R.id.regions_refresh;
      SwipeRefreshLayout regionsRefresh = rootView.findViewById(id);
      if (regionsRefresh == null) {
        break missingId;
      }

      id = R.id.regions_repair_btn;
      ImageView regionsRepairBtn = rootView.findViewById(id);
      if (regionsRepairBtn == null) {
        break missingId;
      }

      id = R.id.regions_request_new_location_btn;
      ImageView regionsRequestNewLocationBtn = rootView.findViewById(id);
      if (regionsRequestNewLocationBtn == null) {
        break missingId;
      }

      id = R.id.regions_toolbar_view;
      Toolbar regionsToolbarView = rootView.findViewById(id);
      if (regionsToolbarView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityRegionsBinding((LinearLayout) rootView, ivToolbarBack, regionServerList,
          regionsRefresh, regionsRepairBtn, regionsRequestNewLocationBtn, regionsToolbarView,
          toolbarContainer);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
