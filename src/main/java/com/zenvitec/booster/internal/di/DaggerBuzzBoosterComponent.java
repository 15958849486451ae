/*
 * Each builder() call returns a new BuzzBoosterComponentBuilder; the private constructor prevents
 * instances.
 */
package com.zenvitec.booster.internal.di;

/**
 * Entry point of the hand-written root component.
 */
public final class DaggerBuzzBoosterComponent {
  private DaggerBuzzBoosterComponent() {
  }

  public static BuzzBoosterComponent.Builder builder() {
    return new BuzzBoosterComponentBuilder();
  }
}
