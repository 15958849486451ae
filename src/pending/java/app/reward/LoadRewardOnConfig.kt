/*
 * Step that turns a config into a Single for loading rewards. With the SDK disabled it fails at
 * once. Otherwise it fetches the view model's rewards for its user id and combines that Single
 * with a ConfigMapper built from the config.
 */
package app.reward

import B3.ConfigMapper
import Ia.Single
import Wa.SingleOperator
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel
import d4.WrappedFunction
import kotlin.jvm.internal.Lambda

class LoadRewardOnConfig(@JvmField val model: MyRewardsViewModel) : Lambda<Single<*>>(1), Function1<BuzzBoosterConfig, Single<*>> {
    override fun invoke(config: BuzzBoosterConfig): Single<*> {
        // The error Single carries a fixed message; given this throwable, RewardFetchErrorLogger
        // logs that message instead of its fallback text.
        if (!config.sdkEnable) {
            return Single.error<Any>(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
        }

        val fetchedMyRewards: Single<MyRewards> = model.fetchMyRewards.invoke(model.userId)
        val micResult = ConfigMapper(config, 2)
        val mappedFetchResult = WrappedFunction(14, micResult)
        return SingleOperator(fetchedMyRewards, mappedFetchResult, 1)
    }

    companion object {
        @JvmStatic
        fun __synthetic_fromConfigMapper(
            configMapper: ConfigMapper,
            providerSource: Any?,
        ): Pair<*, *> {
            // The mapper's result must be a Pair; a non-Pair or null return makes invokeMapper
            // throw.
            @Suppress("UNCHECKED_CAST")
            return invokeMapper(configMapper as Function1<Any?, Any?>, providerSource)
        }

        @JvmStatic
        private fun invokeMapper(
            mapper: Function1<Any?, Any?>,
            input: Any?,
        ): Pair<*, *> {
            return mapper.invoke(input) as Pair<*, *>
        }
    }
}
