/*
 * Binds the dialog_rate_us layout, whose ConstraintLayout root holds nine required children: seven
 * images, including five numbered ones, and two texts. inflate builds the view tree and hands it
 * to bind. bind resolves every ID in a fixed order and either returns a fully populated instance
 * or throws a NullPointerException naming the first ID it could not find. The fields are final and
 * public, so callers read them directly after binding.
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

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding interface has a single root
   * accessor. Its type requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five numbered ImageViews are separate fields with no array or index linking them. Code
   * that treats them as a sequence must name each one.
   */
  @NonNull
  public final ImageView fiveCallResultImageView;

  @NonNull
  public final ImageView fourCallResultImageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  @NonNull
  public final ImageView oneCallResultImageView;

  @NonNull
  public final ImageView threeCallResultImageView;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  @NonNull
  public final TextView tvUnFinishDesc;

  @NonNull
  public final ImageView twoCallResultImageView;

  /**
   * Parameter order must match the argument order in bind's constructor call, because several
   * adjacent parameters share the ImageView type and a swap would still compile.
   */
  private DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnFinishClose,
      @NonNull ImageView oneCallResultImageView, @NonNull ImageView threeCallResultImageView,
      @NonNull TextView tvGetTimeSecTitle, @NonNull TextView tvUnFinishDesc,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.fiveCallResultImageView = fiveCallResultImageView;
    this.fourCallResultImageView = fourCallResultImageView;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.oneCallResultImageView = oneCallResultImageView;
    this.threeCallResultImageView = threeCallResultImageView;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
    this.tvUnFinishDesc = tvUnFinishDesc;
    this.twoCallResultImageView = twoCallResultImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false. The result is detached, and its
    // root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout root
    // instead of parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch dereferences it. A true flag with a
      // null parent throws here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, not numeric order: five, four, the icons, one, three, the
      // texts, then two. If both the one and two images are absent, the error names
      // one_call_result_imageView, because it is checked first.
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = (ImageView) rootView.findViewById(id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = (ImageView) rootView.findViewById(id);
      if (fourCallResultImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_finish_close;
      ImageView ivUnFinishClose = (ImageView) rootView.findViewById(id);
      if (ivUnFinishClose == null) {
        break missingId;
      }

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = (ImageView) rootView.findViewById(id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = (ImageView) rootView.findViewById(id);
      if (threeCallResultImageView == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = (TextView) rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_desc;
      TextView tvUnFinishDesc = (TextView) rootView.findViewById(id);
      if (tvUnFinishDesc == null) {
        break missingId;
      }

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = (ImageView) rootView.findViewById(id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // Reached only after all nine lookups passed their null checks. The root cast is unchecked
      // until this point, so a root of the wrong type surfaces as ClassCastException only after
      // every child was found.
      return new DialogRateUsBinding((ConstraintLayout) rootView, fiveCallResultImageView,
          fourCallResultImageView, ivIcon, ivUnFinishClose, oneCallResultImageView,
          threeCallResultImageView, tvGetTimeSecTitle, tvUnFinishDesc, twoCallResultImageView);
    }
    // id still holds the ID from the failing lookup, because each step assigns id before its
    // search and breaks immediately on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
