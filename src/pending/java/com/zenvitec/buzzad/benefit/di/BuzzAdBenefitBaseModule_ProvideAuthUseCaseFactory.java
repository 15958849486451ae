/*
 * A Dagger factory for AuthUseCase. get() pulls a Retrofit, a Context and a String from three
 * providers and passes them, in that order, to the module's provideAuthUseCase. The static
 * provideAuthUseCase serves callers who already hold the three values.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.lib.auth.AuthUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthUseCase get() {
    // The providers are read again on each call and nothing is cached here, so whether calls share
    // one AuthUseCase depends on the module method.
    return provideAuthUseCase(retrofitProvider.get(), contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(retrofitProvider, contextProvider, stringProvider);
  }

  public static AuthUseCase provideAuthUseCase(Retrofit retrofit, Context context,
      String userKey) {
    AuthUseCase authUseCase = BuzzAdBenefitBaseModule.INSTANCE.provideAuthUseCase(retrofit, context, userKey);
    // A null from the module throws a NullPointerException here, so it never reaches injected
    // code.
    Preconditions.checkNotNull(authUseCase);
    return authUseCase;
  }
}
