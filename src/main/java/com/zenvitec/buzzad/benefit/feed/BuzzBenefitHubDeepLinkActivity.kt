/*
 * Opens the benefit hub from the Uri in the launching intent, marking the entry as a deeplink, and
 * then finishes itself. Any exception, including a missing Uri, is only logged, and the activity
 * finishes on every path.
 */
package com.zenvitec.buzzad.benefit.feed

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.lib.BuzzLog

/**
 * BuzzBenefitHubDeepLinkActivity is a wrapper activity that opens the benefit hub with a deeplink
 * and finishes right after.
 */
internal class BuzzBenefitHubDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A missing Uri is turned into an exception so the catch below logs it and the hub is
            // never opened.
            val deeplink: Uri = intent.data ?: throw Exception("Deeplink is null")

            BuzzLog.d(TAG, "Deeplink: $deeplink")

            val entryPoint =
                EntryPoint(
                    type = EntryPoint.Type.DEEPLINK,
                    deeplink = deeplink,
                )

            // Uses a config built with no options; only the entry point carries the deeplink.
            BuzzBenefitHubInternal.show(
                context = this,
                benefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
                entryPoint = entryPoint,
            )
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            // Runs on both the success and the failure path, so this wrapper never stays open.
            BuzzLog.d(TAG, "finish")
            finish()
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubDeepLinkActivity"
    }
}
