/*
 * Exposes the remote config's auto-refresh flag as a Single, passing the call straight through to
 * the repository with no added logic.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import io.reactivex.Single

class IsAutoRefreshEnabledOnUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    operator fun invoke(): Single<Boolean> {
        return remoteConfigRepository.isAutoRefreshEnabled()
    }
}
