package com.zenvitec.buzzad.benefit.feed.optinpop;

import Ga.b_2;

import lb.a_2;

/**
 * Factory for the opt-in pop use case.
 */
public final class OptInPopUseCase_Factory implements b_2<OptInPopUseCase> {
  public final a_2<OptInAndShowCommand> commandProvider;

  public OptInPopUseCase_Factory(a_2<OptInAndShowCommand> commandProvider) {
    this.commandProvider = commandProvider;
  }

  @Override
  public OptInPopUseCase get() {
    // The command provider is read on each get, and each call constructs a new use case.
    return newInstance(commandProvider.get());
  }

  public static OptInPopUseCase_Factory create(a_2<OptInAndShowCommand> commandProvider) {
    return new OptInPopUseCase_Factory(commandProvider);
  }

  public static OptInPopUseCase newInstance(OptInAndShowCommand command) {
    return new OptInPopUseCase(command);
  }
}
