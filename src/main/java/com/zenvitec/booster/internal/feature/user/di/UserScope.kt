package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * One instance per signed-in user.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
