/*
 * Forwards to BuzzBenefitInternal; showInquiryPage silently does nothing while getInstance()
 * returns null.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal

object BuzzBenefit {
    val privacyPolicyManager: PrivacyPolicyManager
        get() = BuzzBenefitInternal.getPrivacyPolicyManager()

    fun showInquiryPage(context: Context, unitId: String) {
        BuzzBenefitInternal.getInstance()?.showInquiryPage(context, unitId)
    }
}
