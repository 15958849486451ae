/*
 * Creates CampaignRepositoryImpl from a remote and a local campaign data source, each resolved
 * through its own provider. create() stores the two providers. Each get() resolves both and calls
 * newInstance(), which passes remote first and local second to the constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;

import javax.inject.Provider;

public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<RemoteCampaignDataSource> remoteDataSourceProvider;

  public final Provider<LocalCampaignDataSource> localDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // Remote is requested before local, so if both providers do work or throw, the remote lookup
    // runs or fails first.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Usable without providers, for instance to hand in data sources that were already built.
   */
  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteDataSource,
      LocalCampaignDataSource localDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource, localDataSource);
  }
}
