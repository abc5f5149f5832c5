/*
 * Shows a cancelable dialog with a Lottie loading animation and tracks whether it is open. The
 * static showDialog methods create an instance, can attach a dismiss listener, and show it with
 * showNow under the tag "Loading". Any close goes through onDismiss, which clears the flag, stops
 * the animation and forwards the event to the listener.
 */
package com.taptap.proxy.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.taptap.proxy.common.R;

public class LoadingDialogFragment extends AbstractCustomDialogFragment {

  private DialogInterface.OnDismissListener mOnDismissListener;

  /**
   * Set in showNow; cleared in dismiss and whenever the dialog closes, also by back or an outside
   * tap.
   */
  private boolean isShow;

  public LoadingDialogFragment() {
    super();
  }

  public LoadingDialogFragment(DialogInterface.OnDismissListener onDismissListener) {
    super();
    mOnDismissListener = onDismissListener;
  }

  private LottieAnimationView mAnimationView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(true);
  }

  @Override
  public View onCreateDialogView() {
    // The layout is inflated with a null parent because the dialog supplies its own container.
    return LayoutInflater.from(getContext()).inflate(R.layout.loading_dialog, null);
  }

  @Override
  public void initDialogView() {
    mAnimationView = findViewById(R.id.loading_animation);
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    isShow = false;
    if (mAnimationView != null) {
      // Cancelling stops the animation once the dialog is gone. The null check covers a dismissal
      // that happens before initDialogView has found the view.
      mAnimationView.cancelAnimation();
    }
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss(dialog);
    }
  }

  @Override
  public void showNow(FragmentManager manager, String tag) {
    super.showNow(manager, tag);
    // showNow commits the fragment before it returns, so the flag turns true only after the dialog
    // is attached.
    isShow = true;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    isShow = false;
  }

  public boolean isShow() {
    return isShow;
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    mOnDismissListener = onDismissListener;
  }

  public static LoadingDialogFragment showDialog(FragmentActivity activity) {
    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
    loadingDialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
    return loadingDialogFragment;
  }

  public static LoadingDialogFragment showDialog(FragmentActivity activity,
                                                 DialogInterface.OnDismissListener onDismissListener) {
    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
    // The listener is attached before showNow so that no dismissal can happen without it.
    loadingDialogFragment.setOnDismissListener(onDismissListener);
    loadingDialogFragment.showNow(activity.getSupportFragmentManager(), "Loading");
    return loadingDialogFragment;
  }
}
