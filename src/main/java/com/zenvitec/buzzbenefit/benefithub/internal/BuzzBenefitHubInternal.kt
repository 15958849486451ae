/*
 * Builds and fires the Intent that starts the hub activity, and supplies a navigator whose open
 * calls go through the same launch path. The extra keys written here must match the ones the
 * activity reads; otherwise the activity falls back to its defaults.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

internal object BuzzBenefitHubInternal {
    fun createFeedNavigator(): BuzzAdNavigator {
        return object : BuzzAdNavigator() {
            override val unitId: String
                get() = "0"

            override fun open(
                context: Context,
                benefitHubConfig: BuzzBenefitHubConfig,
            ) {
                // entryPoint is not a parameter of open, so it resolves to the navigator's own
                // inherited property.
                show(
                    context = context,
                    benefitHubConfig = benefitHubConfig,
                    entryPoint = entryPoint,
                )
            }
        }
    }

    fun getShowIntent(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ): Intent {
        return Intent(context, BuzzBenefitHubActivity::class.java).apply {
            // Required because the context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag can throw.
            flags = FLAG_ACTIVITY_NEW_TASK
            putExtra("extraBenefitHubConfig", benefitHubConfig)
            putExtra("entryPoint", entryPoint)
        }
    }

    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ) {
        context.startActivity(getShowIntent(context, benefitHubConfig, entryPoint))
    }
}
