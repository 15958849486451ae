/*
 * Populates the four use-case fields of a BuzzCovi instance from Dagger providers. create or the
 * constructor captures one provider per use case. injectMembers then calls get on each provider
 * and passes the result to the matching static inject method, in the order load-ad, load-view,
 * apply-status, update-status. The static methods only assign a field, so they can also be called
 * on their own to set a single dependency. Each injectMembers call asks the providers again, so
 * whether two BuzzCovi instances share a use case depends on the providers passed in.
 */
package com.zenvitec.lib.covi;

import dagger.MembersInjector;

import android.content.Context;

import javax.inject.Provider;

import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase;

import kr.co.covi.coviad.view.CoviAdPlayerView;

public final class BuzzCovi_MembersInjector implements MembersInjector<BuzzCovi> {
    public final Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider;
    public final Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider;
    public final Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider;
    public final Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider;

    /**
     * Arguments arrive in load-ad, load-view, apply-status, update-status order, which differs
     * from the field declaration order; create forwards them in that same order.
     */
    public BuzzCovi_MembersInjector(Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider, Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider, Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider, Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider) {
        this.loadVideoAdUseCaseProvider = loadVideoAdUseCaseProvider;
        this.loadVideoViewUseCaseProvider = loadVideoViewUseCaseProvider;
        this.applyPersistentVideoStatusUseCaseProvider = applyPersistentVideoStatusUseCaseProvider;
        this.updatePersistentVideoStatusUseCaseProvider = updatePersistentVideoStatusUseCaseProvider;
    }

    public static MembersInjector<BuzzCovi> create(Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider, Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider, Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider, Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider) {
        return new BuzzCovi_MembersInjector(loadVideoAdUseCaseProvider, loadVideoViewUseCaseProvider, applyPersistentVideoStatusUseCaseProvider, updatePersistentVideoStatusUseCaseProvider);
    }

    public void injectMembers(BuzzCovi instance) {
        injectLoadVideoAdUseCase(instance, (LoadVideoAdUseCase) this.loadVideoAdUseCaseProvider.get());
        // The raw cast drops the type arguments, so the pairing of Context with CoviAdPlayerView
        // is enforced only by the declared type of the provider field.
        injectLoadVideoViewUseCase(instance, (LoadVideoViewUseCase) this.loadVideoViewUseCaseProvider.get());
        injectApplyPersistentVideoStatusUseCase(instance, (ApplyPersistentVideoStatusUseCase) this.applyPersistentVideoStatusUseCaseProvider.get());
        injectUpdatePersistentVideoStatusUseCase(instance, (UpdatePersistentVideoStatusUseCase) this.updatePersistentVideoStatusUseCaseProvider.get());
    }

    /**
     * Assigns the value as given, with no null check, so a null from a provider ends up in the
     * field; the other three inject methods behave the same way.
     */
    public static void injectLoadVideoAdUseCase(BuzzCovi instance, LoadVideoAdUseCase loadVideoAdUseCase) {
        instance.loadVideoAdUseCase = loadVideoAdUseCase;
    }

    public static void injectLoadVideoViewUseCase(BuzzCovi instance, LoadVideoViewUseCase<Context, CoviAdPlayerView> loadVideoViewUseCase) {
        instance.loadVideoViewUseCase = loadVideoViewUseCase;
    }

    public static void injectApplyPersistentVideoStatusUseCase(BuzzCovi instance, ApplyPersistentVideoStatusUseCase applyPersistentVideoStatusUseCase) {
        instance.applyPersistentVideoStatusUseCase = applyPersistentVideoStatusUseCase;
    }

    public static void injectUpdatePersistentVideoStatusUseCase(BuzzCovi instance, UpdatePersistentVideoStatusUseCase updatePersistentVideoStatusUseCase) {
        instance.updatePersistentVideoStatusUseCase = updatePersistentVideoStatusUseCase;
    }
}
