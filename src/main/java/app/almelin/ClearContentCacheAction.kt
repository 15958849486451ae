/*
 * Empties the overlay service's cached content while holding its getContentMutex, so the clear
 * waits for any current holder of that lock to finish.
 */
package app.almelin

import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.lib.BuzzLog

import kotlinx.coroutines.sync.withLock

internal class ClearContentCacheAction(
    private val overlayService: AlmeLinService
) {

    suspend fun invoke() {
        overlayService.getContentMutex.withLock {
            BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService clearAlmeLinContentCache")
            overlayService.cachedContent = null
        }
    }
}
