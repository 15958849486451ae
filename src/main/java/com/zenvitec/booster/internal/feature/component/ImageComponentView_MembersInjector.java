/*
 * Injects the image loader into an ImageComponentView for Dagger. The held provider is asked once
 * per injectMembers call, and injectImageLoader writes its value straight into the view's
 * imageLoader field.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageComponentView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageComponentView_MembersInjector(imageLoaderProvider);
  }

  /**
   * Calling this again on the same view replaces the image loader with whatever the provider
   * returns next.
   */
  @Override
  public void injectMembers(ImageComponentView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
