/*
 * Holds typed references to the views of the item_inspiration layout. inflate turns the layout
 * into views and passes the root to bind. bind looks up the name text and the icon by id and
 * builds the binding only when both are found. A missing view raises a NullPointerException that
 * names the absent id. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.bribeza.chat.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

/**
 * Binds item_inspiration: an inspiration chip with its name and, for the header, an icon.
 */
public final class ItemInspirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View icon;

  private ItemInspirationBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull View icon) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns its root and not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view and leaves id set to that view's id for
    // the error message below.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = (View) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ItemInspirationBinding((LinearLayout) rootView, name, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
