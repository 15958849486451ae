/*
 * Refreshes the user's profile and session, then passes the result to the callback. An Exception
 * thrown by the refresh, or by onSuccess itself, goes to onError.
 */
package ad.fetch

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import operators.SessionReadyCallback

internal class FetchAdSessionCoroutine(
    private val useCase: FetchAdUseCase,
    private val callback: SessionReadyCallback,
) {
    suspend fun run() {
        val sessionReadyResult = try {
            val userProfile = useCase.authManager.userProfile
            useCase.authManager.updateUserProfileAndSession(userProfile)
        } catch (exception: Exception) {
            callback.onError(exception)
            // Returning here keeps onSuccess from running without a result.
            return
        }
        try {
            callback.onSuccess(sessionReadyResult)
        } catch (exception: Exception) {
            callback.onError(exception)
        }
    }
}
