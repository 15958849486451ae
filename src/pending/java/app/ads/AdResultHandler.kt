/*
 * A null ad list gives B_2.b with an EMPTY_RESPONSE error. Otherwise the meta is stored in the
 * loader's field b first, then B_2.c receives the ads through toList.
 */
package app.ads

import Ia.B_2
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzbenefit.BuzzAdError

class AdResultHandler(private val adsLoader: AdsLoader) : (AdResult) -> Any {
    override fun invoke(adResult: AdResult): Any {
        val (ads, meta) = adResult
        return if (ads == null) {
            B_2.b(BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE))
        } else {
            adsLoader.b = meta

            B_2.c(ads.toList())
        }
    }
}
