/*
 * Runs a repeating scale pulse on an icon, for new users only. startPulse builds a two-axis
 * AnimatorSet in place of any earlier one. startPulseAnimation makes it repeat forever at 1500 ms
 * per cycle from a top-left pivot and shows the view. stopPulseAnimation hides the view and
 * cancels the set. The set belongs to one instance, so stop must be called on the same helper that
 * started it.
 */
package com.taptap.proxy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.bribeza.base.state.AppStateUtils;

public class PulseAnimationHelper {
    private AnimatorSet pulseAnimator;

    private void startPulseAnimation(View view) {
        if (view != null && pulseAnimator != null) {
            for (Animator animator : pulseAnimator.getChildAnimations()) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
                    ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
                }
            }
            view.setPivotX(0);
            view.setPivotY(0);
            pulseAnimator.setDuration(1500);
            pulseAnimator.start();
            view.setVisibility(View.VISIBLE);
        }
    }

    public void stopPulseAnimation(ImageView imageView) {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    public void startPulse(ImageView iconPulseView) {
        // For a returning user nothing happens, and the view keeps its current visibility.
        if (AppStateUtils.isNewUser()) {
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
            pulseAnimator = new AnimatorSet();
            pulseAnimator.playTogether(
                    ObjectAnimator.ofFloat(iconPulseView, "scaleY", 1f, 1.11f, 1f, 1f, 1.1f, 1f, 1.1f, 1.0f),
                    ObjectAnimator.ofFloat(iconPulseView, "scaleX", 1f, 1.11f, 1f, 1f, 1.1f, 1f, 1.1f, 1.0f));
            startPulseAnimation(iconPulseView);
        }
    }
}
