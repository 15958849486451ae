/*
 * Holds per-session settings and scopes, plus a consent wrapper that can be set later.
 */
package app.session

import adsession.AdSessionWrapper
import config.SessionConfig
import scope.CallbackScope
import java.util.UUID

class SessionInfo(val sessionConfig: SessionConfig, val callbackScope: CallbackScope) {
    /**
     * A new random UUID is generated for each instance.
     */
    val sessionId: String = UUID.randomUUID().toString()
    // callbackScope와 동일한 인스턴스
    val sessionScope = callbackScope
    /**
     * Stays null until it is assigned from outside this class.
     */
    var consentState: AdSessionWrapper? = null
}
