/*
 * Injects an ImageLoader into a CalendarCell that already exists. injectMembers() resolves the
 * held provider and assigns the result directly to the cell's imageLoader field.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CalendarCell_MembersInjector implements MembersInjector<CalendarCell> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public CalendarCell_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarCell> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarCell_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarCell instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so callers that already hold an ImageLoader can set the field without a provider; it
   * passes through whatever value it is given, including null.
   */
  public static void injectImageLoader(CalendarCell instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
