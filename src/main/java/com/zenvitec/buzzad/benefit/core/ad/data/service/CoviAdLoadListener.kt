/*
 * Completes the Single that CreativeSupplementServiceImpl creates for one Covi video ad request. A
 * loaded ad fills in the creative's key, title, description, icon and call to action before the
 * creative is emitted. Any error is emitted as an exception, and a timeout first sets the
 * service's isCoviRestricted flag.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.SingleEmitter

internal class CoviAdLoadListener(
    private val creative: CreativeVideoSdkCovi,
    private val callback: SingleEmitter<Creative>,
    private val videoAdKey: String,
    private val service: CreativeSupplementServiceImpl
) : BuzzCovi.BuzzCoviAdLoadListener {
    override fun onLoaded(videoAd: BuzzCoviVideoAd) {
        // This is the same key that update generated and passed to loadAd, so the stored creative
        // stays tied to this loaded ad.
        creative.videoAdKey = videoAdKey
        creative.title = videoAd.title
        creative.description = videoAd.description
        creative.iconUrl = videoAd.iconUrl
        creative.callToAction = videoAd.cta
        callback.onSuccess(creative)
    }
    override fun onError(videoAdError: BuzzCoviVideoAdError) {
        if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
            BuzzLog.e(
                "CreativeSupplementServiceImpl",
                "Covi SDK is timed out. Rest Covi lineitems are not requested"
            )
            // The flag is on the shared service, so every later Covi update fails at once until
            // init clears it.
            service.isCoviRestricted = true
        }
        callback.onError(
            Exception(
                "An Error occurred while loading Covi ad: " +
                    "${videoAdError.type} - ${videoAdError.message}"
            )
        )
    }
}
