/*
 * Checks that the SDK's notification permission helper asks once and then reuses its answer,
 * unless a request is marked required. The helper comes from the SDK base instance. Robolectric
 * grants or denies the permission on the application the SDK holds, not the test's own one.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.app.Application
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.permission.GrantStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostNotificationPermissionTest {
    @Test
    fun notificationPermissionIsAskedOnceUnlessRequired() {
        BenefitServerTesting.setUp()
        // The SDK keeps the application that it was first set up with.
        val app = BuzzAdBenefitBase.getInstance().core.applicationContext as Application
        val helper = BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper
        // The permission name is used as a plain string.
        val permission = "android.permission.POST_NOTIFICATIONS"

        shadowOf(app).grantPermissions(permission)
        // With the permission granted, blockingGet returns GRANTED.
        assertEquals(GrantStatus.GRANTED, helper.requestPostNotificationPermissionIfNeeded(false).blockingGet())

        // Once asked, a request that is not required does not ask again.
        shadowOf(app).denyPermissions(permission)
        // The permission is denied now, yet a non-required request still returns the earlier
        // GRANTED answer.
        helper.requestPostNotificationPermissionIfNeeded(false).test().assertValue(GrantStatus.GRANTED)

        // A required request asks the user again and waits for the answer.
        helper.requestPostNotificationPermissionIfNeeded(true).test().assertNoValues()
    }
}
