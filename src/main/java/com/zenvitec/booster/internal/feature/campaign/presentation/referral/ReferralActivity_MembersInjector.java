/*
 * Fills the injectable fields of a ReferralActivity for Dagger. The constructor or create keeps
 * two providers, and injectMembers pulls one value from each and writes it into the activity. The
 * local user data source is set through the static setter of
 * NotificationEntryActivity_MembersInjector, while the view model factory uses this class's own
 * setter.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

  public ReferralActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    return new ReferralActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are asked on every call, so whether this activity shares instances with other
   * objects depends on how those providers are bound.
   */
  @Override
  public void injectMembers(ReferralActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReferralActivity instance,
      ReferralViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
