package com.zenvitec.buzzad.benefit.annotation

/**
 * Marks an API that may still change.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class BuzzExperimentalApi
