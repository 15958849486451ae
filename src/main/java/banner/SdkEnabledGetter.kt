/*
 * Reads the sdkEnable flag from a BuzzBoosterConfig wherever a config-to-Boolean function is
 * expected.
 */
package banner

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal object SdkEnabledGetter : (BuzzBoosterConfig) -> Boolean{
    override fun invoke(config: BuzzBoosterConfig): Boolean{
        return config.sdkEnable
    }
}
