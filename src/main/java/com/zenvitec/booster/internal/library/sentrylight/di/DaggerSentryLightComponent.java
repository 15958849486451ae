package com.zenvitec.booster.internal.library.sentrylight.di;

/**
 * Entry point of the hand-written Sentry component.
 */
public final class DaggerSentryLightComponent {
  private DaggerSentryLightComponent() {
  }

  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilder();
  }
}
