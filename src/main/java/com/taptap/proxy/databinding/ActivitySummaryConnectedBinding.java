/*
 * Binds thirteen required child views of the activity_summary_connected layout, two of them custom
 * view classes, to final fields on a ConstraintLayout root. inflate builds the tree and hands the
 * root to bind. bind searches for each id in a fixed order and builds the binding only when every
 * view exists. The first missing view stops the search and raises a NullPointerException naming
 * its resource, so a partly found set of views is never returned.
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
import com.taptap.proxy.gottime.AddConnectTimeItemView;
import com.bribeza.chat.widget.ChatHiListContainerView;

public final class ActivitySummaryConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeGetContainer;

  @NonNull
  public final ImageView imgConnectRegionFlag;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ConstraintLayout layoutConnectInfo;

  /**
   * findViewById's result is assigned to this custom type, so the view under that id must be an
   * AddConnectTimeItemView or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AddConnectTimeItemView summaryAddTimeViewContainer;

  @NonNull
  public final ChatHiListContainerView summaryChatListView;

  /**
   * Declared as plain View, so any view class works under summary_x, unlike summaryY, which must
   * be a TextView.
   */
  @NonNull
  public final View summaryX;

  @NonNull
  public final TextView summaryY;

  @NonNull
  public final TextView tvConnectSummaryChatTitle;

  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryRegionsName;

  @NonNull
  public final TextView tvSummaryTotalDownload;

  @NonNull
  public final TextView tvSummaryTotalUpload;

  /**
   * Called only from bind once all thirteen views are found; it stores the references and does no
   * further checks.
   */
  private ActivitySummaryConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeGetContainer, @NonNull ImageView imgConnectRegionFlag,
      @NonNull ImageView imgHomeTimeGuide, @NonNull ConstraintLayout layoutConnectInfo,
      @NonNull AddConnectTimeItemView summaryAddTimeViewContainer,
      @NonNull ChatHiListContainerView summaryChatListView, @NonNull View summaryX,
      @NonNull TextView summaryY, @NonNull TextView tvConnectSummaryChatTitle,
      @NonNull TextView tvSummaryConnectedTime, @NonNull TextView tvSummaryRegionsName,
      @NonNull TextView tvSummaryTotalDownload, @NonNull TextView tvSummaryTotalUpload) {
    this.rootView = rootView;
    this.clTimeGetContainer = clTimeGetContainer;
    this.imgConnectRegionFlag = imgConnectRegionFlag;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.layoutConnectInfo = layoutConnectInfo;
    this.summaryAddTimeViewContainer = summaryAddTimeViewContainer;
    this.summaryChatListView = summaryChatListView;
    this.summaryX = summaryX;
    this.summaryY = summaryY;
    this.tvConnectSummaryChatTitle = tvConnectSummaryChatTitle;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryRegionsName = tvSummaryRegionsName;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added to parent only if attachToParent is true; in that
   * case parent must be non-null.
   */
  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryConnectedBinding bind(@NonNull View rootView) {
    // id holds the first required view id that was not found.
    int id;
    // Because id is updated right before every lookup, a break leaves it at the failing view. For
    // example, with the first five views present and summary_chat_list_view absent, id equals
    // R.id.summary_chat_list_view and the seven lookups after it are skipped.
    missingId: {
      id = R.id.cl_time_get_container;
      ConstraintLayout clTimeGetContainer = rootView.findViewById(id);
      if (clTimeGetContainer == null) {
        break missingId;
      }

      id = R.id.img_connect_region_flag;
      ImageView imgConnectRegionFlag = rootView.findViewById(id);
      if (imgConnectRegionFlag == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.layout_connect_info;
      ConstraintLayout layoutConnectInfo = rootView.findViewById(id);
      if (layoutConnectInfo == null) {
        break missingId;
      }

      id = R.id.summary_add_time_view_container;
      AddConnectTimeItemView summaryAddTimeViewContainer = rootView.findViewById(id);
      if (summaryAddTimeViewContainer == null) {
        break missingId;
      }

      id = R.id.summary_chat_list_view;
      ChatHiListContainerView summaryChatListView = rootView.findViewById(id);
      if (summaryChatListView == null) {
        break missingId;
      }

      id = R.id.summary_x;
      View summaryX = rootView.findViewById(id);
      if (summaryX == null) {
        break missingId;
      }

      id = R.id.summary_y;
      TextView summaryY = rootView.findViewById(id);
      if (summaryY == null) {
        break missingId;
      }

      id = R.id.tv_connect_summary_chat_title;
      TextView tvConnectSummaryChatTitle = rootView.findViewById(id);
      if (tvConnectSummaryChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = rootView.findViewById(id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_regions_name;
      TextView tvSummaryRegionsName = rootView.findViewById(id);
      if (tvSummaryRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      TextView tvSummaryTotalDownload = rootView.findViewById(id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      TextView tvSummaryTotalUpload = rootView.findViewById(id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here
      // even after every child was found.
      return new ActivitySummaryConnectedBinding((ConstraintLayout) rootView,
          clTimeGetContainer, imgConnectRegionFlag, imgHomeTimeGuide, layoutConnectInfo,
          summaryAddTimeViewContainer, summaryChatListView, summaryX, summaryY,
          tvConnectSummaryChatTitle, tvSummaryConnectedTime, tvSummaryRegionsName,
          tvSummaryTotalDownload, tvSummaryTotalUpload);
    }
    // Only reached via a break, so id is always an id that was searched for and not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
