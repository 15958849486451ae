/*
 * Turns string values, fetched by key through a caller-supplied getter, into an Intent that opens
 * an app screen, or into null when nothing fits. A deeplink wins over a campaign id, and a
 * campaign id wins over a named destination; each is used only if it is non-empty. Unknown or
 * unsupported cases are logged under one tag and give null, so callers must handle a missing
 * Intent.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

class ActivityIntentMapper(val context: Context) {
    /**
     * Values are tried in that order: for example, a deeplink of "" with a campaignId of "42"
     * skips the empty deeplink and returns the campaign screen Intent, whatever destination holds.
     */
    fun mapToIntent(getter: (String) -> Any?): Intent? {
        // The getter must return a String or null for each key, because any other type makes the
        // cast throw.
        val deeplink = getter("deeplink") as String?
        val campaignId = getter("campaignId") as String?
        val destination = getter("destination") as String?

        return if (!deeplink.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        } else if (!campaignId.isNullOrEmpty()) {
            CampaignActivity.makeStartActivityIntent(context, campaignId)
        } else if (!destination.isNullOrEmpty()) {
            // Both "campaignList" and "home" lead to the same home screen; every unmatched name
            // falls through to the logging branch.
            when (destination) {
                "campaignList" -> HomeActivity.makeStartActivityIntent(context)
                "home" -> HomeActivity.makeStartActivityIntent(context)
                "referral" -> ReferralActivity.makeStartActivityIntent(context)
                "pointRedemptionHistory" -> PointRedemptionHistoryActivity.makeStartActivityIntent(context)
                "inAppMessage" -> {
                    BuzzLog.e(
                        TAG,
                        "in-app message is not supported yet"
                    )
                    null
                }
                "externalPointExchange" -> ExternalPointExchangeActivity.makeStartActivityIntent(context)
                "gifticon" -> GifticonListActivity.makeStartActivityIntent(context)
                else -> {
                    BuzzLog.e(
                        TAG,
                        "cannot find intent: destination($destination)"
                    )
                    null
                }
            }
        } else {
            BuzzLog.e(
                TAG,
                "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)"
            )
            null
        }
    }

    companion object {
        private const val TAG = "IntentMapper"
    }
}
