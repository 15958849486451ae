/*
 * Domain entry point for consent that hands reads and updates straight to the repository without
 * adding logic.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

internal class PrivacyPolicyGrantUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
) {
    suspend fun isAccepted(): Result<Boolean> = privacyPolicyRepository.isAccepted()

    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        privacyPolicyRepository.updateAcceptedStatus(accepted)
}
