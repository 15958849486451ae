/*
 * Supplies a PageEntryView with its image loader and activity navigator for Dagger. The
 * constructor or create stores one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static setter, which assigns it directly.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageEntryView_MembersInjector implements MembersInjector<PageEntryView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public PageEntryView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<PageEntryView> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PageEntryView_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  /**
   * The two assignments are not guarded as a unit. If the navigator provider throws, the image
   * loader has already been set and the navigator field keeps its earlier value.
   */
  @Override
  public void injectMembers(PageEntryView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  public static void injectImageLoader(PageEntryView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectActivityNavigator(PageEntryView instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
