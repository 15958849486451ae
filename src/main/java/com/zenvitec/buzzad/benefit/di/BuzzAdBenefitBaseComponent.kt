/*
 * Parts of the SDK's base: inject fills a BuzzAdBenefitBase, and the other two hand out a network
 * blocker and a reward manager. A Factory makes the component from the app context, config,
 * Retrofit and a core that must already exist.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.bi.NetworkBlocker
import retrofit2.Retrofit

/**
 * Hands the benefit SDK's base its parts.
 */
interface BuzzAdBenefitBaseComponent {
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)

    fun getBIFamiliesPolicyNetworkBlocker(): NetworkBlocker

    fun baseRewardManager(): BaseRewardManager

    interface Factory {
        fun create(context: Context, config: BuzzAdBenefitBaseConfig, retrofit: Retrofit, core: BuzzAdBenefitCore): BuzzAdBenefitBaseComponent
    }
}
