/*
 * Creates BI-event subcomponents from the root graph held in component. build() takes the root's
 * contextProvider and remoteEventDataSource, chains the event database, the local data source and
 * the repository providers, and stores the repository provider in the new component's holder
 * field.
 */
package app.di;

import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;

import app.rules.BoosterBIComponentImpl;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
    public final BuzzBoosterComponentImpl component;

    public BoosterBIComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
        this.component = buzzBoosterComponentImpl;
    }

    @Override
    public BoosterBIComponent build() {
        BoosterBIComponentImpl biComponent = new BoosterBIComponentImpl();
        BuzzBoosterComponentImpl component = this.component;
        // The database and local data source are each wrapped in DoubleCheck, so one BI
        // component holds a single database instance; a second build() call creates a separate
        // one.
        Provider provider2 = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(component.contextProvider))));
        // The repository provider is DoubleCheck-wrapped too, so repeated get() on holder returns
        // one repository. It is backed by the root's remote event source, which every BI component
        // from the same root shares, and by this component's own local source.
        biComponent.holder = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(component.remoteEventDataSource, provider2));
        return biComponent;
    }
}
