/*
 * Captures one string and applies it to the argument in the way branch selects. It compares it
 * with a String or a Request id, slices it by a Span, finds the first config page with that id, or
 * writes it into a semantics receiver as a key or list id.
 */
package app.interaction

import app.ids.Id
import app.ranges.Span
import app.requests.Request
import app.semantics.Props
import app.semantics.SemanticsKeys
import app.semantics.SemanticsPropertyReceiver
import app.strings.StringUtils
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import kotlin.jvm.internal.Lambda

// Lambda shared by several call sites; branch selects which body runs.
class IdMatchLambda(val value: String, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val a = Unit
        val f = value
        when (branch) {
            0 -> {
                val str = o as String?
                return str == f
            }
            1 -> {
                val g_ = o as Span
                return StringUtils.slice(f, g_)
            }
            2 -> {
                val g_ = o as SemanticsPropertyReceiver
                val a1 = Props.properties
                // Index 9 of Props.properties selects the property slot that receives value.
                SemanticsKeys.stringKey.setValue(g_, a1[9], f)
                return a
            }
            3 -> {
                val config = o as BuzzBoosterConfig
                // Returns null when no page has a matching id.
                return config.pages.firstOrNull { it.id == f }
            }
            4 -> {
                val request = o as Request
                return request.id == f
            }
            5 -> {
                val g_ = o as SemanticsPropertyReceiver
                g_.set(SemanticsKeys.listKey, Id.of(f))
                return a
            }
            else -> {
                val g_ = o as SemanticsPropertyReceiver
                g_.set(SemanticsKeys.listKey, Id.of(f))
                // Does the same as branch 5, then also sets role 5 on the same receiver.
                Props.setRole(g_, 5)
                return a
            }
        }
    }
}
