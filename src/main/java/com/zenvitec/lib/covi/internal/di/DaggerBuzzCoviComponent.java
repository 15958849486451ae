/*
 * inject builds BuzzCovi's four use cases anew from their factories: ad loading and view loading
 * over services sharing the one VAST repository object, and status apply and update over the one
 * status repository object. That sharing lets a view find the ad stored under its key and a later
 * view see an end recorded earlier.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.BuzzCovi;
import com.zenvitec.lib.covi.BuzzCovi_MembersInjector;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService_Factory;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase_Factory;

/**
 * The component Dagger generates from BuzzCoviComponent and BuzzCoviModule: each use case over its
 * service and the process-wide in-memory repositories.
 */
public final class DaggerBuzzCoviComponent implements BuzzCoviComponent {
    /**
     * Private, so create is the only entry point.
     */
    private DaggerBuzzCoviComponent() {
    }

    /**
     * Each call returns a new component; it holds no state, so several still reach the same shared
     * repositories.
     */
    public static BuzzCoviComponent create() {
        return new DaggerBuzzCoviComponent();
    }

    @Override
    public void inject(BuzzCovi buzzCovi) {
        BuzzCovi_MembersInjector.injectLoadVideoAdUseCase(buzzCovi, LoadVideoAdUseCase_Factory.newInstance(
                CoviVideoAdService_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository())));
        BuzzCovi_MembersInjector.injectLoadVideoViewUseCase(buzzCovi, LoadVideoViewUseCase_Factory.newInstance(
                CoviVideoViewService_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository())));
        // Apply and update must read and write the same repository for a recorded end to be
        // restored.
        BuzzCovi_MembersInjector.injectApplyPersistentVideoStatusUseCase(buzzCovi, ApplyPersistentVideoStatusUseCase_Factory.newInstance(
                BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository()));
        BuzzCovi_MembersInjector.injectUpdatePersistentVideoStatusUseCase(buzzCovi, UpdatePersistentVideoStatusUseCase_Factory.newInstance(
                BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository()));
    }
}
