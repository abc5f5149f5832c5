/*
 * Builds an animator that steps a view's layout height from one value to another; the caller sets
 * its duration and starts it.
 */
package com.taptap.proxy.common.more.faq.flavomycin;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's height.
 */
public final class HeightAnimator {
    private HeightAnimator() {
    }

    public static Animator create(View view, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Writing the height back through setLayoutParams asks for a new layout, so each step
            // shows on screen.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        return animator;
    }
}
