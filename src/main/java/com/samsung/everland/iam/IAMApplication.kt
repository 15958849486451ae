/*
 * Sets up the application process once at start: opens the local database and binds a
 * shared-preferences store to PrefsHolder, then configures the mobile core SDK with verbose
 * logging, opted-in privacy and its extension list. Finally it initializes a second SDK with a
 * built config. The database and preferences are ready before any SDK call is made.
 */
package com.samsung.everland.iam

import android.app.Application
import android.text.TextUtils
import callback.AppCallback
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.campaignclassic.internal.CampaignClassicExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.sdk.ZenvitecSdk
import com.samsung.everland.iam.data.local.Database
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.services.Log
import app.support2.PrefsHolder

class IAMApplication : Application() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        IAMApplication::class.simpleName
    }

    override fun onCreate() {
        super.onCreate()
        Database.init(applicationContext)

        val context = applicationContext
        var name: String? = this.packageName
        if (context == null) {
            throw RuntimeException("Context needed")
        }

        // The preferences file is named after the package; an empty name falls back to the
        // context's package name, and mode 0 is Context.MODE_PRIVATE.
        var str = name
        if (str == null) {
            throw RuntimeException("Name needed")
        }
        if (TextUtils.isEmpty(str)) {
            str = context.packageName
        }

        PrefsHolder.prefs = context.getSharedPreferences(str, 0)
        // Handing over the application comes before every other MobileCore call here.
        MobileCore.setApplication(this)

        val logMode: LoggingMode = LoggingMode.VERBOSE
        if (logMode == null) {
            Log.debug("MobileCore", "MobileCore", "setLogLevel failed - mode is null")
        } else {
            MobileCore.setLogLevel(logMode)
        }

        try {
            val extensions = listOf(
                CampaignClassicExtension::class.java,
                AssuranceExtension::class.java,
                AnalyticsExtension::class.java,
                UserProfileExtension::class.java,
                IdentityExtension::class.java,
                LifecycleExtension::class.java,
                SignalExtension::class.java
            )

            // Privacy is set to opt-in before the extensions register; an exception anywhere in
            // this block is only printed, so startup continues without them.
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
            MobileCore.registerExtensions(extensions, AppCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Queries the current privacy status; the result goes to an AppCallback built with 1,
        // unlike the 0 used for registration.
        MobileCore.getPrivacyStatus(AppCallback(this, 1))

        ZenvitecSdk.initialize(
            this,
            BuzzBenefitConfig.Builder("YOUR_ZENVITEC_APP_ID").build()
        )
    }
}
