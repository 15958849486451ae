package feature

import app.base.Pair2
import app.function.Function1
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

// Pairs the received value with the captured config; the index selects which value type is expected.
class ConfigMapper(val config: BuzzBoosterConfig, val index: Int) : Function1<Any?, Any?> {

    /**
     * Each index names the expected input type; a value of another type fails the cast.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            // Indices 0 and 1 both pair a list with the config.
            0 -> {
                val list = o as List<*>
                return Pair2(list, this.config)
            }

            1 -> {
                val list = o as List<*>
                return Pair2(list, this.config)
            }

            else -> {
                val rewards = o as MyRewards
                return Pair2(rewards, this.config)
            }
        }
    }
}
