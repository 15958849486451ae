/*
 * Converts between Covi SDK types and the domain model. It turns a VastAd's native item into a
 * VideoAd, SDK error codes into domain exceptions, and AutoPlay and Gender into the string codes
 * placed in the CoviConfig.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException
import vast.AdError
import ad.vast.VastAd

class Mapper {
    fun map(vastAd: VastAd) = with(vastAd.nativeItem) {
        VideoAd(
            title,
            bodyCopy,
            landingButton,
            logo
        )
    }

    fun map(adError: AdError): Throwable = with(adError) {
        val message = "$code: $description"
        // The message keeps both code and description. For example, code E100 gives
        // VideoAdNoFillException("E100: " plus the description), and any unlisted code becomes
        // VideoAdUnknownException.
        when (code) {
            "E001",
            "E002",
            "E003",
            "E004" -> VideoAdInvalidParameterException(message)
            "E100" -> VideoAdNoFillException(message)
            else -> VideoAdUnknownException(message)
        }
    }

    fun map(autoPlay: AutoPlay) = when (autoPlay) {
        AutoPlay.ENABLED -> "atp"
        AutoPlay.DISABLED -> "ctp"
        // ON_WIFI sends the same code as DISABLED.
        AutoPlay.ON_WIFI -> "ctp"
    }

    fun map(gender: LoadVideoAdParams.Gender) = when (gender) {
        LoadVideoAdParams.Gender.MALE -> "M"
        LoadVideoAdParams.Gender.FEMALE -> "F"
    }
}
