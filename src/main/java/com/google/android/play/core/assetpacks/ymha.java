/*
 * Builds the provider graph for the asset pack services from one demersal and hands parts of it to
 * two services. The constructor creates the providers one by one, with later ones taking earlier
 * ones as arguments, and wraps most of them with novel.shrill. Two providers, subminiaturize and
 * agonisingly, are needed before they can be built. Each therefore starts as a bare hemocyanin and
 * is later passed with its real provider to hemocyanin.shrill. republicrat fills an
 * AssetPackExtractionService and shrill fills an ExtractionForegroundService, both by calling a()
 * on these providers.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.play.core.common.economization_2;
import com.google.android.play.core.internal.hemocyanin;
import com.google.android.play.core.internal.novel;

import java.util.concurrent.Executor;

// Wires the asset pack providers together and injects them into the services.
public final class ymha implements flavomycin_2 {
    private com.google.android.play.core.internal.perdition<estate> estateProvider;
    private com.google.android.play.core.internal.perdition<sheathy> sheathyProvider;
    private com.google.android.play.core.internal.perdition<philoctetes> philoctetesProvider;
    private com.google.android.play.core.internal.perdition<conscript> conscriptProvider;
    private com.google.android.play.core.internal.perdition<String> stringProvider;
    private com.google.android.play.core.internal.perdition<subminiaturize> subminiaturizeProvider;
    private com.google.android.play.core.internal.perdition<Executor> executorProvider;
    private com.google.android.play.core.internal.perdition<microampere> microampereProvider;
    private com.google.android.play.core.internal.perdition<agonisingly> agonisinglyProvider;
    private com.google.android.play.core.internal.perdition<morayshire> morayshireProvider;
    private com.google.android.play.core.internal.perdition<disbench> disbenchProvider;
    private com.google.android.play.core.internal.perdition<qairwan> qairwanProvider;
    private com.google.android.play.core.internal.perdition<com.google.android.play.core.common.republicrat> republicratProvider;
    private com.google.android.play.core.internal.perdition<stoker> stokerProvider;
    private com.google.android.play.core.internal.perdition<nominee> nomineeProvider;
    private com.google.android.play.core.internal.perdition<immolate> immolateProvider;
    private com.google.android.play.core.internal.perdition<potentiometer> potentiometerProvider;
    private com.google.android.play.core.internal.perdition<ventifact> pendingIntentHolderProvider;
    private com.google.android.play.core.internal.perdition<Executor> backgroundExecutorProvider;
    private com.google.android.play.core.internal.perdition<dey> deyProvider;
    private com.google.android.play.core.internal.perdition<com.google.android.play.core.splitinstall.echolocate> echolocateProvider;
    private com.google.android.play.core.internal.perdition<educrat> educratProvider;
    private com.google.android.play.core.internal.perdition<?> wildcardProvider;
    private com.google.android.play.core.internal.perdition<fritillaria> fritillariaProvider;
    private com.google.android.play.core.internal.perdition<shawmist> shawmistProvider;
    /**
     * Kept so that shrill can read the service's neoconservative value from it on each call.
     */
    private final demersal demersal;
    private com.google.android.play.core.internal.perdition<Context> contextProvider;

    ymha(demersal demersal) {
        this.demersal = demersal;
        // contextProvider is not wrapped with novel.shrill, unlike most of the providers below.
        this.contextProvider = new intragalactic(demersal);
        // Typed null arguments such as (char[]) null only choose among constructor overloads. The
        // class names mindful, langrage and impiety are reused with different argument lists.
        this.fritillariaProvider = novel.shrill(new mindful(this.contextProvider, (char[]) null));
        this.sheathyProvider = novel.shrill(new langrage(this.contextProvider, this.fritillariaProvider, (short[]) null));
        this.philoctetesProvider = novel.shrill(unlonely.hunchback);
        this.conscriptProvider = novel.shrill(new langrage(this.contextProvider, this.philoctetesProvider, (char[]) null));
        this.stringProvider = novel.shrill(new capriciously(this.contextProvider));
        // This placeholder is passed to the microampere, morayshire, stoker, nominee, immolate and
        // estate providers, to the real agonisingly provider and to teddy, all before candlewick's
        // provider exists.
        this.subminiaturizeProvider = new hemocyanin<>();
        // There are two separate executor providers. This one from mither.shrill goes to most
        // consumers, while preferred.shrill's goes only to the real agonisingly provider.
        this.executorProvider = novel.shrill(mither.shrill);
        this.microampereProvider = novel.shrill(new impiety(this.sheathyProvider, this.subminiaturizeProvider, this.philoctetesProvider, this.executorProvider));
        // This second placeholder is passed to the morayshire and dey providers and to teddy
        // before its own provider exists.
        this.agonisinglyProvider = new hemocyanin<>();
        this.morayshireProvider = novel.shrill(new impiety(this.sheathyProvider, this.subminiaturizeProvider, this.agonisinglyProvider, this.philoctetesProvider, (byte[]) null));
        this.disbenchProvider = novel.shrill(new mindful(this.sheathyProvider, (short[]) null));
        this.qairwanProvider = novel.shrill(new mindful(this.sheathyProvider));
        this.republicratProvider = novel.shrill(economization_2.shrill());
        this.stokerProvider = novel.shrill(new free(this.sheathyProvider, this.subminiaturizeProvider, this.microampereProvider, this.executorProvider, this.philoctetesProvider, this.republicratProvider));
        this.nomineeProvider = novel.shrill(new langrage(this.sheathyProvider, this.subminiaturizeProvider, (int[]) null));
        this.immolateProvider = novel.shrill(new mindful(this.subminiaturizeProvider, (byte[]) null));
        this.potentiometerProvider = novel.shrill(new impiety(this.microampereProvider, this.sheathyProvider, this.immolateProvider, this.republicratProvider, (char[]) null));
        this.estateProvider = novel.shrill(new ingliding(this.microampereProvider, this.subminiaturizeProvider, this.morayshireProvider, this.disbenchProvider, this.qairwanProvider, this.stokerProvider, this.nomineeProvider, this.potentiometerProvider));
        this.pendingIntentHolderProvider = novel.shrill(pet.shrill);
        this.backgroundExecutorProvider = novel.shrill(preferred.shrill);
        // The agonisingly provider depends on estate, which takes subminiaturize. The
        // subminiaturize provider depends on dey, which takes agonisingly. This cycle is why both
        // start as placeholders.
        hemocyanin.shrill(this.agonisinglyProvider, novel.shrill(new ingliding(this.contextProvider, this.microampereProvider, this.estateProvider, this.subminiaturizeProvider, this.philoctetesProvider, this.pendingIntentHolderProvider, this.executorProvider, this.backgroundExecutorProvider, null)));
        this.deyProvider = novel.shrill(new free(this.stringProvider, this.agonisinglyProvider, this.philoctetesProvider, this.contextProvider, this.fritillariaProvider, this.executorProvider, null));
        // This must come after dey is created, because candlewick takes deyProvider. After this
        // line both placeholders have been passed to hemocyanin.shrill.
        hemocyanin.shrill(this.subminiaturizeProvider, novel.shrill(new candlewick(this.contextProvider, this.conscriptProvider, this.deyProvider)));
        this.echolocateProvider = novel.shrill(com.google.android.play.core.appupdate.flavomycin_2.shrill(this.contextProvider));
        // wildcardProvider and ExtractionForegroundService both get their educrat from this one
        // provider object.
        this.educratProvider = novel.shrill(new teddy(this.sheathyProvider, this.subminiaturizeProvider, this.agonisinglyProvider, this.echolocateProvider, this.microampereProvider, this.philoctetesProvider, this.pendingIntentHolderProvider, this.executorProvider, this.republicratProvider));
        this.wildcardProvider = novel.shrill(new langrage(this.educratProvider, this.contextProvider));
        this.shawmistProvider = novel.shrill(new langrage(this.contextProvider, this.sheathyProvider, (byte[]) null));
    }

    @Override
    public final void republicrat(AssetPackExtractionService assetPackExtractionService) {
        assetPackExtractionService.bandbox = this.shawmistProvider.a();
    }

    @Override
    public final void shrill(ExtractionForegroundService instance) {
        // neoconservative comes directly from demersal through intragalactic.republicrat, not from
        // contextProvider.
        instance.neoconservative = intragalactic.republicrat(this.demersal);
        instance.regatta = this.educratProvider.a();
    }
}
