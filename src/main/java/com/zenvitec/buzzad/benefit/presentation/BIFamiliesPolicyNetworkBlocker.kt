/*
 * Blocks BI network traffic whenever the families-policy use case reports the injected user
 * profile as restricted.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase

internal class BIFamiliesPolicyNetworkBlocker(private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase) : NetworkBlocker {
    override fun isBlocked(): Boolean {
        return isRestrictedByFamiliesPolicyUseCase()
    }
}
