/*
 * Checks that showInquiryPage starts a VIEW intent for the offerwall inquiry page, carrying the
 * logged-in app's id and the given unit id as query parameters.
 */
package com.zenvitec.buzzbenefit

import android.app.Application
import android.content.Intent
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBenefitInquiryTest {
    @Test
    fun theInquiryPageOfTheAdUnitOpensInTheBrowser() {
        BenefitServerTesting.login("inquiry-user")
        val app = RuntimeEnvironment.getApplication()
        BuzzBenefit.showInquiryPage(app, "unit-7")

        // The intent is read from the application's shadow because showInquiryPage was given the
        // application, not an activity, as its context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://api.service.example/benefit/offerwall/inquiry?app_id=1001&unit_id=unit-7", intent.dataString)
    }
}
