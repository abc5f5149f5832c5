/*
 * Adapts a Kotlin one-argument function to HomeActivity click handling: invoke casts its argument
 * to View, passes it to handleViewClick and returns null.
 */
package com.taptap.proxy;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeActivityViewFunction implements Function1
{
    public final HomeActivity homeActivity;
    
    public HomeActivityViewFunction(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        this.homeActivity.handleViewClick((View)o);
		return null;
    }
}
