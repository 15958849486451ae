/*
 * Fills GifticonActivity's image loader field from a Dagger provider whenever the activity is
 * injected.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    // Asks the provider again on each injectMembers call.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    // Writes the field directly, so imageLoader must stay reachable from this package and cannot
    // be private.
    instance.imageLoader = imageLoader;
  }
}
