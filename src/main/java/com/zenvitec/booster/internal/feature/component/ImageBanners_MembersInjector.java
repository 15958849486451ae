/*
 * Gives an ImageBanners instance its image loader and activity navigator for Dagger. Providers for
 * both are held from construction. injectMembers reads one value from each and routes it through a
 * static setter that writes the field straight onto the instance.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public ImageBanners_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<ImageBanners> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ImageBanners_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(ImageBanners instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Because these setters are public and static, they can be used without an injector instance.
   * Each one overwrites whatever the field held before.
   */
  public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectActivityNavigator(ImageBanners instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
