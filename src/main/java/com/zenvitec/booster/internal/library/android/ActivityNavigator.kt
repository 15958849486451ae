package com.zenvitec.booster.internal.library.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.ActivityIntentMapper
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.PageEntryFieldLookup
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject

/**
 * Opens the screen that a destination names. The resolver answers the keys "deeplink",
 * "campaignId" and "destination"; the first one that is set decides the screen.
 */
class ActivityNavigator @Inject constructor(private val context: Context) {

    fun getTargetIntent(resolver: (String) -> Any?): Intent? = ActivityIntentMapper(context).mapToIntent(resolver)

    /**
     * The target that user events record: the deeplink, else the campaign id, else the destination.
     */
    fun getTarget(resolver: (String) -> Any?): String? =
        listOf(KEY_DEEPLINK, KEY_CAMPAIGN_ID, KEY_DESTINATION)
            .map { resolver(it) as String? }
            .firstOrNull { !it.isNullOrEmpty() }

    /**
     * Starts the target screen from the given context; false when there is none or it cannot be
     * started. A start from a notification marks the intent as such.
     */
    fun navigate(context: Context, resolver: (String) -> Any?, isFromNotification: Boolean = false): Boolean {
        val intent = getTargetIntent(resolver) ?: return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isFromNotification) intent.putExtra(IS_NOTIFICATION_ENTRY, true)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "cannot start $intent", e)
            false
        }
    }

    fun navigate(resolver: (String) -> Any?): Boolean = navigate(context, resolver)

    fun navigate(component: CampaignComponent): Boolean = navigate(PageEntryFieldLookup(component))

    fun launchUrl(url: String) {
        navigate(context, { key: String -> if (key == KEY_DEEPLINK) url else null })
    }

    companion object {
        private const val TAG = "ActivityNavigator"
        private const val KEY_DEEPLINK = "deeplink"
        private const val KEY_CAMPAIGN_ID = "campaignId"
        private const val KEY_DESTINATION = "destination"
        private const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
