/*
 * Builds LocalCampaignDataSource objects for Dagger's Provider-based wiring. It pulls a Gson and a
 * SharedPreferences from the two held providers and passes them to the constructor in that order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalCampaignDataSource_Factory implements Factory<LocalCampaignDataSource> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LocalCampaignDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    // Each call asks both providers again and constructs a new data source, so whether instances
    // are shared depends on how those providers are scoped.
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  public static LocalCampaignDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalCampaignDataSource_Factory(gsonProvider, preferencesProvider);
  }

  public static LocalCampaignDataSource newInstance(Gson gson, SharedPreferences preferences) {
    return new LocalCampaignDataSource(gson, preferences);
  }
}
