/*
 * Plays one Lottie animation, with its images from an asset folder, as two phases of a button. The
 * first phase is an idle loop over frames 0–120. The second is a single pass over frames 121–139
 * that hides the view when it ends. setDoIdleAnimation shows the view and starts the loop, and
 * startPreConnectAnimation plays the short range once. Both methods first drop all animator
 * listeners, so an earlier hide listener cannot fire later.
 */
package com.taptap.proxy.common.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class HomeConnectBtnLottieView extends LottieAnimationView {

    public HomeConnectBtnLottieView(Context context) {
        this(context, null);
    }

    public HomeConnectBtnLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeConnectBtnLottieView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setAnimation("button/fast_animation_button.json");
        setImageAssetsFolder("button/images");
    }

    public void setDoIdleAnimation() {
        // Listeners are removed before cancelAnimation so that a pending pre-connect end callback
        // cannot set the view GONE right after it is made visible.
        removeAllAnimatorListeners();
        if (isAnimating()) {
            cancelAnimation();
        }
        setVisibility(VISIBLE);
        setMinAndMaxFrame(0, 120);
        setRepeatCount(LottieDrawable.INFINITE);
        playAnimation();
    }

    public void startPreConnectAnimation() {
        removeAllAnimatorListeners();
        setMinAndMaxFrame(121, 139);
        setRepeatCount(0);
        playAnimation();
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

}
