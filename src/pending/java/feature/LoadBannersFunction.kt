/*
 * Turns a config into a deferred banner result: when the SDK flag is on, it pairs the loaded
 * banner list with that config, and otherwise it returns a value that has already failed. The
 * companion helpers apply a mapper and cast its output to a pair.
 */
package feature

import app.async.AsyncValue
import app.base.Pair2
import app.function.Function1
import app.mapping.MappedValue
import app.net.CctUploader
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

// Loads the banners paired with the config, or fails when the SDK is disabled.
class LoadBannersFunction(val viewModel: BannerViewModel) :
    Function1<BuzzBoosterConfig, Any?> {

    override fun invoke(config: BuzzBoosterConfig): Any? {
        val result: AsyncValue<*>
        // A disabled config returns early without touching the view model.
        if (config.sdkEnable) {
            val model = this.viewModel
            val source: AsyncValue<List<Banner>> = model.O.invoke(model.P)
            // Index 0 casts the emitted value to a List before pairing it, so the source must emit
            // a list.
            val mapper = ConfigMapper(config, 0)
            val function = CctUploader(10, mapper)
            result = MappedValue(source, function, 1)
        } else {
            result = AsyncValue.failed(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun mapWithConfig(mapper: ConfigMapper, p0: Any?): Pair2<*, *> {
            return mapWithFunction(mapper, p0)
        }

        @JvmStatic
        private fun mapWithFunction(tmp0: Function1<Any?, Any?>, p0: Any?): Pair2<*, *> {
            // Throws ClassCastException if the function returns anything but a Pair2; every
            // ConfigMapper branch returns one.
            return tmp0.invoke(p0) as Pair2<*, *>
        }
    }

}
