/*
 * Writes a view model factory and an image loader into a ListEntryPointFragment's fields.
 * injectMembers asks each stored provider once, the factory first and then the loader. It assigns
 * both values through static setters, which other code can also call with values it already holds.
 * Each injectMembers call requests new values from the providers.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
  public final Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ListEntryPointFragment_MembersInjector(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ListEntryPointFragment> create(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ListEntryPointFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    // Once the factory is assigned, if the image loader provider throws, the fragment is left with
    // only the factory set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(ListEntryPointFragment instance,
      ListEntryPointViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be visible in this package. A null
    // argument is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    // Like the factory setter, this overwrites any value the fragment already holds.
    instance.imageLoader = imageLoader;
  }
}
