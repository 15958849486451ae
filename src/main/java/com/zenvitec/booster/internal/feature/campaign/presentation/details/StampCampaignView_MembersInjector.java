/*
 * Completes a StampCampaignView by writing an ImageLoader into its imageLoader field. The loader
 * comes from the held provider when injectMembers() runs, or straight from the caller through
 * injectImageLoader().
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    // Plain assignment with no checks, so any value passed, null included, replaces the current
    // loader.
    instance.imageLoader = imageLoader;
  }
}
