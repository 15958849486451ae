package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * One instance per referral component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
