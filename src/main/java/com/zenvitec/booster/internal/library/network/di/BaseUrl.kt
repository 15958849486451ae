package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The base URL of the booster API.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
