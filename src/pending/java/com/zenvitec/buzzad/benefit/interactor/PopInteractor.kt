/*
 * Detects by reflection whether the Pop module's classes can be loaded, and gates every other Pop
 * operation on that check. initPopProvider stores a BuzzAdBenefitPopProvider under
 * "BuzzAdBenefit-pop" in Injection.providerMap, and getPopProvider reads it back. getPopProvider
 * therefore returns null until initPopProvider has run.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

/**
 * A utility class that provides functionality on Pop service.
 * It uses reflection to check whether the Pop module is integrated.
 */
internal object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun isPopIntegrated(): Boolean {
        // Catches Throwable because a missing class can surface as NoClassDefFoundError, which is
        // an Error rather than an Exception. Every call repeats the lookup and logs when it fails.
        return try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzPopInternal::class.java.name)
            true
        } catch (e: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzBenefitConfig): Boolean {
        return if (isPopIntegrated()) {
            config.getUnitConfig(PopConfigInternal::class.java) != null
        } else {
            false
        }
    }

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (!isPopIntegrated()) {
            return
        }

        val popProvider = BuzzAdBenefitPopProvider(
            buzzAdBenefitProvider,
        )

        Injection.providerMap["BuzzAdBenefit-pop"] = popProvider
    }

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        if (!isPopIntegrated()) {
            return null
        }

        return Injection.providerMap["BuzzAdBenefit-pop"] as BuzzAdBenefitPopProvider?
    }
}
