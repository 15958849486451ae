/*
 * Turns a loaded config into a Single: a disabled SDK fails at once, otherwise in-app messages for
 * the placement are fetched and the list is passed through a ConfigMapper of kind 1.
 */
package inappmessage

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import feature.ConfigMapper
import io.reactivex.Single

class NavigateWhenNotEmpty(
    private val navigator: InAppMessageNavigator,
    private val placementId: String,
    ) : Function1<BuzzBoosterConfig, Single<*>> {
        override fun invoke(config: BuzzBoosterConfig): Single<*> {
            if (!config.sdkEnable) {
                // Returning an error here means no fetch is started for this placement.
                return Single.error<Any>(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
            }

            val messages: Single<List<InAppMessage>> = navigator.fetchInAppMessages.invoke(placementId)
            val mapper = ConfigMapper(config, 1)
            return messages.map { mapper.invoke(it) }
        }
    }
