/*
 * Binds the ConstraintLayout root of the dialog_chat_suggest layout to two children, a
 * RecyclerView and a ViewPager2. inflate inflates the layout and passes its root to bind. bind
 * finds both children before calling the private constructor, or else throws a
 * NullPointerException naming the first absent ID.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bribeza.chat.R;

public final class DialogChatSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a RecyclerView: bind casts whatever view carries tab_layout to this type, so a layout
   * that declares another widget under that ID fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogChatSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSuggestBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked first, so if both children are absent, only tab_layout is reported.
    missingId: {
      id = R.id.tab_layout;
      RecyclerView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogChatSuggestBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
