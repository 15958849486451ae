/*
 * Marks the Dagger scope that keeps one copy of each provided object per component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SentryScope
