/*
 * Abstract base whose subclasses supply a unit ID and an open(context, config) action, while every
 * instance carries a settable entry point that starts as type UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

abstract class BuzzAdNavigator {
    abstract val unitId: String

    var entryPoint: EntryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)

    abstract fun open(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
    )
}
