/*
 * Runs the profile and session update on the caller's dispatcher, then switches to the main
 * dispatcher only to hand the result to the listener.
 */
package session

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSessionAndNotify(
    private val authManager: AuthManager,
    private val userProfile: UserProfileInternal,
    private val sessionReadyListener: SessionReadyListenerInternal,
) {

    // updates the profile and session, then notifies the listener on the main thread
    suspend fun run() {
        // If this call throws, the exception leaves run() and the listener is never told.
        val result: SessionReadyResult = authManager.updateUserProfileAndSession(userProfile)
        withContext(Dispatchers.Main) {
            sessionReadyListener.onReady(result)
        }
    }
}
