/*
 * Fills in a creative before it is used. Only Covi video creatives need extra work: other types
 * pass through unchanged, and a null type fails. For a Covi creative, update checks in order that
 * the Covi agent is integrated, that no earlier timeout has restricted Covi, and that the user has
 * an ad id. Only then does it load an ad, and the Single completes when CoviAdLoadListener calls
 * back. isCoviRestricted is state shared with that listener, which sets it; only init clears it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import java.util.Calendar

internal class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val authManager: AuthManager
) : CreativeSupplementService {

    private val randomUtils = RandomUtils()
    var isCoviRestricted = false

    override fun init() {
        // Reset Covi restricted state.
        isCoviRestricted = false
    }

    override fun update(creative: Creative): Single<Creative> {
        return when (creative.type) {
            null -> {
                Single.error(Exception("The Creative type cannot be null."))
            }
            Creative.Type.NATIVE, Creative.Type.IMAGE, Creative.Type.WEB -> {
                Single.just(creative)
            }
            Creative.Type.VIDEO_SDK_COVI -> {
                // The cast expects every creative typed VIDEO_SDK_COVI to be a
                // CreativeVideoSdkCovi, or it throws here.
                val creativeVideoSdkMeta = creative as CreativeVideoSdkCovi
                // A fresh key of VIDEO_AD_KEY_LENGTH characters is drawn on each call, even when a
                // check below then fails.
                val videoAdKey = randomUtils.generateRandomAlphanumericString(VIDEO_AD_KEY_LENGTH)
                if (!buzzCoviAgent.isIntegrated()) {
                    Single.error(Exception("BuzzCovi is not integrated."))
                } else if (isCoviRestricted) {
                    Single.error(Exception("Covi lineitem is restricted."))
                } else if (authManager.userProfile.adId != null) {
                    // The result completes only when CoviAdLoadListener calls back; the ad is
                    // asked for the creative's placement, as the user's profile gives its target.
                    Single.create<Creative> { callback ->
                        val userProfile = authManager.userProfile
                        // autoplay is used as an index into AutoPlay.values(), so it must lie
                        // within that enum's range. Age is the current calendar year minus
                        // birthYear, or 0 when birthYear is 0 or less. Any gender other than
                        // FEMALE is sent as MALE.
                        buzzCoviAgent.get().loadAd(
                            videoAdKey,
                            BuzzCoviConfig(BuzzCoviConfig.AutoPlay.values()[creativeVideoSdkMeta.autoplay], creativeVideoSdkMeta.pcode, creativeVideoSdkMeta.category),
                            BuzzCoviProfile(
                                userProfile.adId!!,
                                if (userProfile.gender == UserProfileInternal.Gender.FEMALE.name) BuzzCoviProfile.Gender.FEMALE else BuzzCoviProfile.Gender.MALE,
                                if (userProfile.birthYear > 0) Calendar.getInstance().get(Calendar.YEAR) - userProfile.birthYear else 0,
                            ),
                            CoviAdLoadListener(
                                creativeVideoSdkMeta,
                                callback,
                                videoAdKey,
                                this@CreativeSupplementServiceImpl
                            )
                        )
                    }
                } else {
                    Single.error(Exception("AdId is not available."))
                }
            }
        }
    }

    companion object {
        internal const val VIDEO_AD_KEY_LENGTH = 32
    }
}
