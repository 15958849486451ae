package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The optional unit id given to BuzzBooster.init.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId
