/*
 * Dagger members injector that hands a NativeAdViewInternal its BuzzAdNavigator through the setter
 * setBuzzAdNavigator rather than a direct field write. injectMembers asks the provider for a
 * navigator on each call and passes it to the static helper, which can also be called directly
 * with a navigator already in hand.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdViewInternal_MembersInjector implements MembersInjector<NativeAdViewInternal> {
  public final Provider<BuzzAdNavigator> buzzAdNavigatorProvider;

  public NativeAdViewInternal_MembersInjector(Provider<BuzzAdNavigator> navigatorProvider) {
    this.buzzAdNavigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NativeAdViewInternal> create(
      Provider<BuzzAdNavigator> buzzAdNavigatorProvider) {
    return new NativeAdViewInternal_MembersInjector(buzzAdNavigatorProvider);
  }

  @Override
  public void injectMembers(NativeAdViewInternal instance) {
    // The provider is read at injection time, not when the injector is built, so the navigator the
    // view gets is whatever the provider returns at that moment.
    injectSetBuzzAdNavigator(instance, buzzAdNavigatorProvider.get());
  }

  public static void injectSetBuzzAdNavigator(NativeAdViewInternal instance,
      BuzzAdNavigator buzzAdNavigator) {
    instance.setBuzzAdNavigator(buzzAdNavigator);
  }
}
