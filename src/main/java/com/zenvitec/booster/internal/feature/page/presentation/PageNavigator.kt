/*
 * Resolves a page id against the fetched BuzzBooster config and opens that page's destination from
 * the given activity. navigate loads the config on an IO thread, maps the id to a Page, and hands
 * it to navigateTo on the main thread, which acts according to the destination type. The handled
 * failure cases only write a log entry.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PageNavigator(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {

    fun navigate(activity: Activity, pageId: String) {
        fetchBuzzBoosterConfig.invoke()
            .map { config -> config.pages.firstOrNull { it.id == pageId } ?: Page(pageId, Page.Destination.Unknown) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                navigateTo(activity, page)
            }, {
                // Reached only when the config fetch or the mapping step errors; a page id that is
                // simply not found does not end up here.
                BuzzLog.e("PageNavigator", "Navigate to BuzzBooster page with wrong pageId : $pageId, $it")
            })
    }

    private fun navigateTo(activity: Activity, page: Page) {
        when (page.destination) {
            is Page.Destination.Campaign -> {
                BuzzBooster.getInstance().showCampaign(activity, page.destination.campaignId)
            }
            is Page.Destination.DeepLink -> {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page.destination.url)))
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e(
                        "PageNavigator",
                        "Cannot found the activity for the deep link: " + page.destination.url
                    )
                }
            }
            is Page.Destination.Unknown -> {
                BuzzLog.e("PageNavigator", "Failed to navigate to page: " + page.id)
            }
        }
    }
}
