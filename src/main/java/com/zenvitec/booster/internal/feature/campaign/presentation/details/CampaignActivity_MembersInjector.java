/*
 * Populates two fields on an existing CampaignActivity, each from its own provider. A
 * LocalUserDataSource is written by the static helper of
 * NotificationEntryActivity_MembersInjector, and a CampaignViewModelFactory is written by this
 * class's own injectViewModelFactory().
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // The user data source is set first and the view model factory second. This helper belongs to
    // another injector, so any change to that field's name or type has to be made there rather
    // than here.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignActivity instance,
      CampaignViewModelFactory viewModelFactory) {
    // Direct field write; viewModelFactory must stay visible to this package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
