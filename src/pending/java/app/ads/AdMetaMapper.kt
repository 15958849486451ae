/*
 * Destructures an AdMetaResult and passes one component to B_2.c. Mode 0 takes the second
 * component and turns null into false; every other mode takes the first component.
 */
package app.ads

import Ia.B_2
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult

class AdMetaMapper(private val mode: Int) : (AdMetaResult) -> Any {
    override fun invoke(obj: AdMetaResult): Any = when (mode) {
        0 -> {
            val (_, result) = obj
            B_2.c(result ?: false)
        }
        else -> {
            val (value) = obj
            B_2.c(value)
        }
    }

    companion object {
        @JvmField
        val FLAG_MAPPER = AdMetaMapper(0)

        @JvmField
        val VALUE_MAPPER = AdMetaMapper(1)
    }
}
