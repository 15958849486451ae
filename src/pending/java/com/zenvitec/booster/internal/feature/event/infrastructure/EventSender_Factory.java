package com.zenvitec.booster.internal.feature.event.infrastructure;

import Ga.b_2;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import lb.a_2;

/**
 * Factory that builds a new EventSender over the EventRepository its provider supplies.
 */
public final class EventSender_Factory implements b_2 {
  public final a_2 repositoryProvider;

  public EventSender_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSender get() {
    // The provider must be bound to an EventRepository, or the cast throws.
    return newInstance((EventRepository) repositoryProvider.get());
  }

  public static EventSender_Factory create(a_2 repositoryProvider) {
    return new EventSender_Factory(repositoryProvider);
  }

  public static EventSender newInstance(EventRepository repository) {
    return new EventSender(repository);
  }
}
