/*
 * Sets the image loader field of a BoxedInformationView for Dagger. create or the constructor
 * keeps a provider, and injectMembers takes one value from it and passes it to injectImageLoader.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BoxedInformationView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BoxedInformationView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BoxedInformationView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as is.
   */
  public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
