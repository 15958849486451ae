/*
 * Fills a BannerFragment's two injected fields: injectMembers asks the view-model-factory provider
 * and then the image-loader provider for a value and hands each to a static setter that writes the
 * matching field. The setters can also be called alone to set one field without a provider.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

public final class BannerFragment_MembersInjector implements dagger.MembersInjector<BannerFragment> {
  public final javax.inject.Provider<BannerViewModelFactory> viewModelFactoryProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public BannerFragment_MembersInjector(javax.inject.Provider<BannerViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only wraps the two providers, so no dependency is created until injectMembers runs.
   */
  public static dagger.MembersInjector<BannerFragment> create(
      javax.inject.Provider<BannerViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new BannerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BannerFragment instance) {
    // get() is called again on every injectMembers call, so whether fragments share one instance
    // is up to the providers' scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BannerFragment instance,
      BannerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
