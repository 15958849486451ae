/*
 * Fills the injectable fields of an InAppMessageActivity from three stored providers. The
 * constructor and create only keep the providers; nothing is resolved until injectMembers runs.
 * injectMembers then asks each provider once, in field order, and writes each value into the
 * activity through a static setter. The local user data source is written through
 * NotificationEntryActivity_MembersInjector's setter, because that field belongs to the parent
 * activity type.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the three providers, so one injector can fill any number of activities,
 * and each call makes fresh provider requests.
 */
public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public InAppMessageActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<InAppMessageActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    // create only wraps the constructor, returning the MembersInjector interface type instead of
    // this class.
    return new InAppMessageActivity_MembersInjector(localUserDataSourceProvider, skipInAppMessageServiceProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(InAppMessageActivity instance) {
    // InAppMessageActivity is accepted where a NotificationEntryActivity is expected, so it is a
    // subclass and localUserDataSource is inherited. Reusing the parent's setter means a change to
    // that setter affects this activity too.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectSkipInAppMessageService(instance, skipInAppMessageServiceProvider.get());
    // If any provider throws, the fields assigned before it stay set and the later ones stay
    // unset.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  public static void injectSkipInAppMessageService(InAppMessageActivity instance,
      SkipInAppMessageService skipInAppMessageService) {
    // Assigning the field directly requires it to be non-private. A null argument is stored as is,
    // with no check.
    instance.skipInAppMessageService = skipInAppMessageService;
  }

  public static void injectActivityNavigator(InAppMessageActivity instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
