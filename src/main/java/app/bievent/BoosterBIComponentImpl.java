package app.bievent;

import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;

import javax.inject.Provider;

/**
 * The BI event graph: UserEventTracker gets a SendBIEvent over the BI event repository that the
 * builder sets.
 */
public final class BoosterBIComponentImpl implements BoosterBIComponent {
    public Provider<EventRepository> repository;

    @Override
    public void inject(UserEventTracker userEventTracker) {
        UserEventTracker_MembersInjector.injectSendBIEvent(userEventTracker, new SendBIEvent(repository.get()));
    }
}
