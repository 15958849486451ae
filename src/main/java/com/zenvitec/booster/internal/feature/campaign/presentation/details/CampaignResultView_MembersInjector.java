/*
 * Supplies a CampaignResultView with its ImageLoader after construction. injectMembers() resolves
 * the provider once per call and passes the result to injectImageLoader(), which writes the view's
 * field.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Callers that already hold a loader can use this static form directly and bypass the provider.
   */
  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
