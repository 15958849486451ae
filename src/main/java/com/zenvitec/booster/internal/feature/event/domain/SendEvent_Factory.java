/*
 * Makes SendEvent objects around a SendEventService taken from one provider. get fetches the
 * service on each call and newInstance does the construction, so both paths build SendEvent the
 * same way.
 */
package com.zenvitec.booster.internal.feature.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEvent_Factory implements Factory {
  public final Provider serviceProvider;

  public SendEvent_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendEvent get() {
    return newInstance((SendEventService) serviceProvider.get());
  }

  public static SendEvent_Factory create(Provider serviceProvider) {
    return new SendEvent_Factory(serviceProvider);
  }

  public static SendEvent newInstance(SendEventService service) {
    return new SendEvent(service);
  }
}
