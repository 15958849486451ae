/*
 * Constructs SendBIEvent use cases: get obtains an EventRepository from repositoryProvider and
 * passes it to newInstance, which calls the SendBIEvent constructor.
 */
package com.zenvitec.booster.internal.feature.bievent.domain;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import javax.inject.Provider;

public final class SendBIEvent_Factory implements Factory<SendBIEvent> {
  public final Provider<EventRepository> repositoryProvider;

  public SendBIEvent_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendBIEvent get() {
    // Returns a new SendBIEvent on each call, paired with whatever repository the provider yields
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SendBIEvent_Factory create(Provider<EventRepository> repositoryProvider) {
    return new SendBIEvent_Factory(repositoryProvider);
  }

  public static SendBIEvent newInstance(EventRepository repository) {
    return new SendBIEvent(repository);
  }
}
