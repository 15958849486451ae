/*
 * Feeds one payload string to three callbacks, one for each implemented interface. Only e consults
 * kind: 0 hands payload and the emitter to VastAdInMemoryRepository, and any other value emits a
 * VideoRequest of type SDK_COVI.
 */
package callback

import Ia.E_2
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.facebook.FacebookException
import q6.p_2

public class ClickHandler(val payload: String, val kind: Int) : E_2, p_2, Ma.a_2 {
    override fun e(emitter: Wa.a_2) {
        when (kind) {
            0 -> VastAdInMemoryRepository.a(payload, emitter)
            else -> emitter.a(VideoRequest(payload, VideoType.SDK_COVI))
        }
    }

    override fun i(enabled: Boolean) {
        FacebookException.a(payload, enabled)
    }

    /**
     * Logs payload as the user id, whatever kind is.
     */
    override fun run() {
        BuzzLog.Companion.d("FCMNotificationHandler", "FCM token deleted. userId: " + payload)
    }
}
