/*
 * Creates EventSender objects that wrap an EventRepository. The factory holds one provider; get
 * pulls a repository from it on every call and delegates to newInstance, which can also be called
 * directly with an existing repository.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import javax.inject.Provider;

public final class EventSender_Factory implements Factory {
  public final Provider repositoryProvider;

  public EventSender_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSender get() {
    return newInstance((EventRepository) repositoryProvider.get());
  }

  public static EventSender_Factory create(Provider repositoryProvider) {
    return new EventSender_Factory(repositoryProvider);
  }

  public static EventSender newInstance(EventRepository repository) {
    return new EventSender(repository);
  }
}
