package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The device's Buzz UUID.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzUUID
