/*
 * Builds a feed component around the given opt-in command by constructing a new FeedComponentImpl
 * on every create call.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;

import components.FeedComponentImpl;

public final class FeedComponentFactoryImpl implements FeedComponent.Factory {
  @Override
  public final FeedComponent create(OptInAndShowCommand command) {
    return new FeedComponentImpl(command);
  }
}
