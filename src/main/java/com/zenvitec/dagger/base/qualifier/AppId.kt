package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

/**
 * The app id (app key) that the SDK was set up with.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
