/*
 * Dagger members injector that supplies a BuzzBenefitHubFragment with its OptInPopUseCase.
 * injectMembers fetches the use case from the provider at injection time and passes it to the
 * static helper, which writes it straight into the fragment's field.
 */
package com.zenvitec.buzzbenefit.benefithub;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzBenefitHubFragment_MembersInjector implements MembersInjector<BuzzBenefitHubFragment> {
  private final Provider<OptInPopUseCase> optInPopUseCaseProvider;

  public BuzzBenefitHubFragment_MembersInjector(
      Provider<OptInPopUseCase> optInPopUseCaseProvider) {
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
  }

  public static MembersInjector<BuzzBenefitHubFragment> create(
      Provider<OptInPopUseCase> optInPopUseCaseProvider) {
    return new BuzzBenefitHubFragment_MembersInjector(optInPopUseCaseProvider);
  }

  @Override
  public void injectMembers(BuzzBenefitHubFragment instance) {
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
  }

  public static void injectOptInPopUseCase(BuzzBenefitHubFragment instance,
      OptInPopUseCase optInPopUseCase) {
    // A direct field write rather than a setter, so the optInPopUseCase field must remain visible
    // from this package.
    instance.optInPopUseCase = optInPopUseCase;
  }
}
