/*
 * Hosts the hub fragment. On first creation it reads the config and entry point that the internal
 * launcher stored in its Intent, and uses a default for either one when it is absent. It then adds
 * the fragment to the layout's container, and closes itself if no fragment could be created.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.BuzzLog

internal class BuzzBenefitHubActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenvitec_feed_benefithub_activity)

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding another one here would stack a second copy.
        if (savedInstanceState == null) {
            // From Android 13 on, the class-typed getParcelableExtra overload is used; older
            // releases fall back to the deprecated untyped one.
            val benefitHubConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extraBenefitHubConfig", BuzzBenefitHubConfig::class.java)
            } else {
                intent.getParcelableExtra<BuzzBenefitHubConfig>("extraBenefitHubConfig")
            } ?: BuzzBenefitHubConfig.Builder().build()
            val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("entryPoint", EntryPoint::class.java)
            } else {
                intent.getParcelableExtra<EntryPoint>("entryPoint")
            } ?: EntryPoint(EntryPoint.Type.FEED)
            BuzzLog.d(
                TAG,
                "onCreate intent extras\n\tbenefitHubConfig: $benefitHubConfig\n\tentryPoint: $entryPoint\n",
            )
            // newInstance may return null. In that case the activity finishes rather than staying
            // open with an empty container.
            BuzzBenefitHubFragment.newInstance(
                benefitHubConfig = benefitHubConfig,
                entryPoint = entryPoint,
            )?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, it)
                    .commit()
            } ?: run {
                finish()
            }
        }
    }

    companion object {
        const val TAG = "BuzzBenefitHubActivity"
    }
}
