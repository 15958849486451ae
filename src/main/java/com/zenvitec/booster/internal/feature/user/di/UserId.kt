package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The signed-in user's id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
