package com.zenvitec.booster.internal.feature.event.domain;

import Ga.b_2;

import lb.a_2;

/**
 * Factory that builds a new SendEvent around the SendEventService supplied by its provider.
 */
public final class SendEvent_Factory implements b_2 {
  public final a_2 serviceProvider;

  public SendEvent_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendEvent get() {
    return newInstance((SendEventService) serviceProvider.get());
  }

  public static SendEvent_Factory create(a_2 serviceProvider) {
    return new SendEvent_Factory(serviceProvider);
  }

  public static SendEvent newInstance(SendEventService service) {
    return new SendEvent(service);
  }
}
