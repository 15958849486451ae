/*
 * Creates the component's single error tracker with the fixed DSN.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import dagger.Module
import dagger.Provides

@Module
internal abstract class ErrorTrackerModule {
    companion object {
        private const val DSN = "https://booster@sentry.service.example/1"

        /**
         * Masks the app's flags with FLAG_DEBUGGABLE, so debuggable builds pass true.
         */
        @BuzzBoosterScope
        @Provides
        fun provideErrorTracker(context: Context): SentryLight =
            SentryLight.init(DSN, context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }
}
