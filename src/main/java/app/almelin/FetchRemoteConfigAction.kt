/*
 * Loads three overlay settings from the remote config repository into the overlay service: an
 * enabled flag, a display interval in seconds and a list of revenue type strings. Each value is
 * awaited in turn. A failure in any of the three fetches is logged and replaced by a default, so
 * one failing setting does not stop the others from being set.
 */
package app.almelin

import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinService
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.lib.BuzzLog

import kotlinx.coroutines.rx2.await

import org.json.JSONArray

internal class FetchRemoteConfigAction(
    private val overlayService: AlmeLinService
) {

    suspend fun invoke() {
        overlayService.overlayEnabled = try {
            overlayService.remoteConfigRepository.isAlmeLinEnabled().await()
        } catch (e: Exception) {
            BuzzLog.e("AlmeLinService", "[Overlay] fetchRemoteConfig isAlmeLinEnabled error: $e")
            RemoteConfigs.NATIVE_OVERLAY_ENABLED_DEFAULT
        }

        overlayService.displayIntervalSec = try {
            overlayService.remoteConfigRepository.almeLinDisplayIntervalSec().await()
        } catch (e: Exception) {
            BuzzLog.e("AlmeLinService", "[Overlay] fetchRemoteConfig almeLinDisplayIntervalSec error: $e")
            RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT
        }

        // A malformed remote value falls back to an empty list
        val jsonArray = try {
            val jsonArrayString = overlayService.remoteConfigRepository.almeLinOffRevenueTypesJsonArrayString().await()
            JSONArray(jsonArrayString)
        } catch (e: Exception) {
            BuzzLog.e("AlmeLinService", "[Overlay] fetchRemoteConfig almeLinOffRevenueTypesJsonArrayString error: $e")
            JSONArray()
        }

        // Each element is read with getString, so the service receives a newly built list rather
        // than the JSONArray itself.
        overlayService.offRevenueTypes = mutableListOf<String>().apply {
            repeat(jsonArray.length()) {
                add(jsonArray.getString(it))
            }
        }
    }
}
