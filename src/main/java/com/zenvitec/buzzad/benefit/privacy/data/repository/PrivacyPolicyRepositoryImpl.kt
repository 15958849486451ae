/*
 * Each call goes straight to PrivacyPolicyRemoteDataSource with nothing cached, and its Result, a
 * failure included, is returned unchanged. updateAcceptedStatus(true) calls the grant method and
 * false calls the revoke method.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

/**
 * Keeps the consent on the server: accepting grants it, not accepting revokes it.
 */
internal class PrivacyPolicyRepositoryImpl(
    private val remoteDataSource: PrivacyPolicyRemoteDataSource,
) : PrivacyPolicyRepository {
    override suspend fun isAccepted(): Result<Boolean> = remoteDataSource.getPrivacyPolicyConsent()

    override suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        if (accepted) remoteDataSource.grantPrivacyPolicyConsent() else remoteDataSource.revokePrivacyPolicyConsent()
}
