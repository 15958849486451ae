/*
 * Wraps one suspending call on the overlay service, and each invoke repeats the fetch and discards
 * whatever it returns.
 */
package app.almelin

import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService

/**
 * Started once the overlay service is built: fetches the first overlay content, so that it is at
 * hand (cached) when a clicked ad shows the overlay.
 */
internal class OverlayInitAction(
    private val overlayService: AlmeLinService
) {
    suspend fun invoke() {
        overlayService.getAlmeLinContent()
    }
}
