/*
 * Fills the sendBIEvent field of an existing UserEventTracker instead of constructing one.
 * injectMembers takes one SendBIEvent from the provider and passes it to injectSendBIEvent. That
 * method assigns the field directly, so the field cannot be private.
 */
package com.zenvitec.booster.internal.feature.userevent;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

import javax.inject.Provider;

public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  public final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  public static MembersInjector<UserEventTracker> create(
      Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  /**
   * Static, so a caller that already holds a SendBIEvent can set the field without going through a
   * provider.
   */
  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    instance.sendBIEvent = sendBIEvent;
  }
}
