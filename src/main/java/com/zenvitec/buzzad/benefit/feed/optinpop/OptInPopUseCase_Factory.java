/*
 * Creates OptInPopUseCase instances for dependency injection. get pulls a command from the held
 * provider on every call and passes it to newInstance, so each use case gets whatever that
 * provider returns at call time.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInPopUseCase_Factory implements Factory<OptInPopUseCase> {
  public final Provider<OptInAndShowCommand> commandProvider;

  public OptInPopUseCase_Factory(Provider<OptInAndShowCommand> commandProvider) {
    this.commandProvider = commandProvider;
  }

  @Override
  public OptInPopUseCase get() {
    return newInstance(commandProvider.get());
  }

  public static OptInPopUseCase_Factory create(Provider<OptInAndShowCommand> commandProvider) {
    return new OptInPopUseCase_Factory(commandProvider);
  }

  public static OptInPopUseCase newInstance(OptInAndShowCommand command) {
    return new OptInPopUseCase(command);
  }
}
