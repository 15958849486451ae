/*
 * Fills the imageLoader field of an AttendanceCampaignView that already exists, since
 * injectMembers() receives a built instance rather than creating one. It fetches an ImageLoader
 * from the provider and delegates to the static setter.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class AttendanceCampaignView_MembersInjector implements MembersInjector<AttendanceCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AttendanceCampaignView instance, ImageLoader imageLoader) {
    // The field is assigned directly, so it must stay visible to this package; making it private
    // would break this class.
    instance.imageLoader = imageLoader;
  }
}
