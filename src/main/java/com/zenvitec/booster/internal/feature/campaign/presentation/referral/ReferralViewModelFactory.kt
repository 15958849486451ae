/*
 * Supplies ViewModelProvider with ReferralViewModel instances, passing along the four use cases
 * and the UserId-qualified id it was built with. It is annotated with ReferralScope.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId

@ReferralScope
@Suppress("UNCHECKED_CAST")
internal class ReferralViewModelFactory(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when the requested class is ReferralViewModel or one of its supertypes,
        // such as ViewModel. The cast to T is unchecked, which is why the annotation above
        // suppresses the warning.
        return if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            ReferralViewModel(
                fetchBrandColorTheme,
                fetchCampaign,
                verifyReferral,
                authorizeReferral,
                userId,
            ) as T
        } else {
            // Any unrelated class is rejected with an IllegalArgumentException that has no
            // message.
            throw IllegalArgumentException()
        }
    }
}
