/*
 * Sets the localUserDataSource field of a NotificationEntryActivity from a stored provider.
 * injectMembers asks the provider once and writes the value through the static setter below.
 * Because that setter accepts any NotificationEntryActivity, injectors for its subclasses reuse it
 * rather than writing the field themselves.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static MembersInjector<NotificationEntryActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    // Each call requests a value from the provider again, so injecting the same activity twice
    // replaces the field.
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  /**
   * InAppMessageActivity_MembersInjector also calls this, so changing its signature or behavior
   * affects both activities. A null argument is stored as is.
   */
  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }
}
