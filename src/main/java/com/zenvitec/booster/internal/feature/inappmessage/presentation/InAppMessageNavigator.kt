/*
 * Opens the in-app message screen for a user unless the skip service says to skip. The config is
 * fetched first, then the user's messages, and the two are paired. An empty message list ends the
 * chain quietly. Otherwise the activity is started on the main thread with the messages copied
 * into an ArrayList.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class InAppMessageNavigator(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(
        context: Context,
        userId: String,
    ) {
        // Checked synchronously before any fetch, so a skip starts no network or background work.
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }
        // Loads the config and the messages in the background, then opens the message screen on the main thread
        fetchBuzzBoosterConfig
            .invoke()
            .subscribeOn(Schedulers.io())
            .flatMap { buzzBoosterConfig ->
                fetchInAppMessages.invoke(userId).map { inAppMessages -> Pair(inAppMessages, buzzBoosterConfig) }
            }
            .filter { (inAppMessages, _) -> inAppMessages.isNotEmpty() }
            .map { (inAppMessages, buzzBoosterConfig) -> Pair(ArrayList(inAppMessages), buzzBoosterConfig) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (inAppMessages, buzzBoosterConfig) ->
                    InAppMessageActivity.startActivity(context, inAppMessages, buzzBoosterConfig)
                },
                { },
            )
    }
}
