/*
 * Fills the image loader and activity navigator fields of a BottomSheetDialog for Dagger. The
 * constructor or create stores the two providers. injectMembers takes a value from each and hands
 * it to the matching static setter, which assigns the field directly.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public BottomSheetDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<BottomSheetDialog> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new BottomSheetDialog_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  /**
   * The image loader is set before the navigator. Neither setter reads the other field, so this
   * order does not change the result. Values come from the providers anew on each call.
   */
  @Override
  public void injectMembers(BottomSheetDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  public static void injectImageLoader(BottomSheetDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectActivityNavigator(BottomSheetDialog instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
