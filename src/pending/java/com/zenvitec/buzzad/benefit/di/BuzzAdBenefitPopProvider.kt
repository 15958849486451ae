/*
 * Builds a new pop dependency component from the shared objects of the main benefit component.
 * Both getPopComponent overloads first check that the pop module is integrated, then pass the same
 * app id, auth manager, policy use cases, Retrofit instance and benefit config to the generated
 * factory; they differ only in where the pop config and unit id come from. The main component must
 * already exist on the wrapped provider, since its lateinit property is read.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

internal class BuzzAdBenefitPopProvider(
    private val buzzAdBenefitProvider: BuzzAdBenefitProvider,
) : PopComponentProvider {
    /**
     * Takes the unit id from the caller and looks up the pop config registered in the benefit
     * config, throwing IllegalStateException if none is registered.
     */
    fun getPopComponent(
        context: Context,
        unitId: String,
    ): PopComponent {
        // Checked before the main component is read, so a missing pop module fails with this
        // message.
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }

        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        val popConfig = buzzAdBenefitConfig.getUnitConfig(PopConfigInternal::class.java)

        if (popConfig == null) {
            throw IllegalStateException("Pop config must be set")
        }

        // Each call builds a new component; nothing is cached here.
        return DaggerPopComponent
            .factory()
            .create(
                context = context,
                unitId = unitId,
                appId = buzzAdBenefitComponent.appId,
                authManager = buzzAdBenefitComponent.authManager,
                isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig = popConfig,
                buzzBenefitConfig = buzzAdBenefitConfig,
                privacyPolicyGrantUseCase = buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                retrofit = buzzAdBenefitComponent.retrofit,
            )
    }

    /**
     * Uses the given config directly, taking the unit id from it, and skips the registered-config
     * lookup.
     */
    fun getPopComponent(
        context: Context,
        popConfig: PopConfigInternal,
    ): PopComponent {
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }
        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        return DaggerPopComponent
            .factory()
            .create(
                context = context,
                unitId = popConfig.unitId,
                appId = buzzAdBenefitComponent.appId,
                authManager = buzzAdBenefitComponent.authManager,
                isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig = popConfig,
                buzzBenefitConfig = buzzAdBenefitConfig,
                privacyPolicyGrantUseCase = buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                retrofit = buzzAdBenefitComponent.retrofit,
            )
    }
}
