/*
 * Builds a new educrat each time a() is called, from the nine providers handed to the constructor.
 * Seven of them are resolved on the spot through their own a() calls. The subminiaturize and
 * Executor providers are passed through novel.republicrat instead of being resolved here. ymha
 * creates one of these factories from its own providers and wraps it with novel.shrill.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.novel;

import java.util.concurrent.Executor;

public final class teddy implements com.google.android.play.core.internal.perdition {
    /**
     * The provider fields are only stored by the constructor and read in a(). The constructor
     * takes them in the same order as the educrat arguments they feed.
     */
    private final com.google.android.play.core.internal.perdition<sheathy> sheathyProvider;
    private final com.google.android.play.core.internal.perdition<subminiaturize> subminiaturizeProvider;
    private final com.google.android.play.core.internal.perdition<agonisingly> agonisinglyProvider;
    private final com.google.android.play.core.internal.perdition<com.google.android.play.core.splitinstall.echolocate> echolocateProvider;
    private final com.google.android.play.core.internal.perdition<microampere> microampereProvider;
    private final com.google.android.play.core.internal.perdition<philoctetes> philoctetesProvider;
    private final com.google.android.play.core.internal.perdition<ventifact> pendingIntentHolderProvider;
    private final com.google.android.play.core.internal.perdition<Executor> executorProvider;
    private final com.google.android.play.core.internal.perdition<com.google.android.play.core.common.republicrat> republicratProvider;

    public teddy(com.google.android.play.core.internal.perdition<sheathy> sheathyProvider, com.google.android.play.core.internal.perdition<subminiaturize> subminiaturizeProvider, com.google.android.play.core.internal.perdition<agonisingly> agonisinglyProvider, com.google.android.play.core.internal.perdition<com.google.android.play.core.splitinstall.echolocate> echolocateProvider, com.google.android.play.core.internal.perdition<microampere> microampereProvider, com.google.android.play.core.internal.perdition<philoctetes> philoctetesProvider, com.google.android.play.core.internal.perdition<ventifact> pendingIntentHolderProvider, com.google.android.play.core.internal.perdition<Executor> executorProvider, com.google.android.play.core.internal.perdition<com.google.android.play.core.common.republicrat> republicratProvider) {
        this.sheathyProvider = sheathyProvider;
        this.subminiaturizeProvider = subminiaturizeProvider;
        this.agonisinglyProvider = agonisinglyProvider;
        this.echolocateProvider = echolocateProvider;
        this.microampereProvider = microampereProvider;
        this.philoctetesProvider = philoctetesProvider;
        this.pendingIntentHolderProvider = pendingIntentHolderProvider;
        this.executorProvider = executorProvider;
        this.republicratProvider = republicratProvider;
    }

    @Override
    public final Object a() {
        // A new educrat is created on every call, so any sharing of one instance depends on how
        // the caller wraps this factory. The argument order must follow the educrat constructor.
        return new educrat((sheathy) this.sheathyProvider.a(), novel.republicrat(this.subminiaturizeProvider), (agonisingly) this.agonisinglyProvider.a(), this.echolocateProvider.a(), (microampere) this.microampereProvider.a(), (philoctetes) this.philoctetesProvider.a(), (ventifact) this.pendingIntentHolderProvider.a(), novel.republicrat(this.executorProvider), this.republicratProvider.a());
    }
}
