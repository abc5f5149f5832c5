/*
 * Adapts a Kotlin one-argument function to HomeActivity's animator handling: invoke casts its
 * argument to Animator and passes it, with the AnimatorSet given at construction, to
 * handleAnimatorEvent.
 */
package com.taptap.proxy;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function1;

public final class HomeActivityAnimatorFunction implements Function1
{
    public final HomeActivity homeActivity;
    public final AnimatorSet animatorSet;
    
    public HomeActivityAnimatorFunction(HomeActivity homeActivity, AnimatorSet animatorSet) {
        this.homeActivity = homeActivity;
        this.animatorSet = animatorSet;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // An argument that is not an Animator throws ClassCastException here, and invoke always
        // returns null.
        this.homeActivity.handleAnimatorEvent(this.animatorSet, (Animator)o);
		return null;
    }
}
