/*
 * A standalone Dagger component for the Sentry client. Its builder binds a SentryConfig, and the
 * built component injects SentryLight from the SentryLightModule bindings under SentryScope.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

@SentryScope
@Component(modules = [SentryLightModule::class])
internal interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setSentryConfig(config: SentryConfig): Builder

        fun build(): SentryLightComponent
    }
}
