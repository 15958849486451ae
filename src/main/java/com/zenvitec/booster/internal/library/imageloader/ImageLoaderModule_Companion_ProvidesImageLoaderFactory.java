/*
 * Supplies the ImageLoader returned by ImageLoaderModule.Companion. The factory takes no inputs,
 * and providesImageLoader throws through checkNotNull if the module returns null rather than
 * passing null on.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;

import dagger.internal.Preconditions;


public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }

  public static ImageLoader providesImageLoader() {
    ImageLoader imageLoader = ImageLoaderModule.Companion.providesImageLoader();
    Preconditions.checkNotNull(imageLoader);
    return imageLoader;
  }
}
