/*
 * Sends a referral code to the view model, using the referral's authorization or verification URL
 * along with the view model's user id.
 */
package app.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModel

class ReferralRequestLambda(
    val viewModel: ReferralViewModel,
    val code: String,
    val type: Int
) : (Referral) -> Any? {

    override fun invoke(referral: Referral): Any? {
        // Type 0 authorizes; every other type verifies.
        return when (type) {
            0 -> viewModel.authorizeReferral(code, referral.authorizationUrl, viewModel.userId)
            else -> viewModel.verifyReferral(code, referral.verificationUrl, viewModel.userId)
        }
    }
}
