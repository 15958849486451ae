/*
 * Public entry point that opens the benefit hub screen. show passes the caller's context and
 * config to the internal launcher and tags the launch with a SHOW_BENEFITHUB entry point; when no
 * config is given, a default one from the builder is used.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

/**
 * [BuzzBenefitHub] is the entry point for showing the BenefitHub UI.
 */
object BuzzBenefitHub {
    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
    ) {
        BuzzBenefitHubInternal.show(
            context = context,
            benefitHubConfig = benefitHubConfig,
            entryPoint = EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB),
        )
    }
}
