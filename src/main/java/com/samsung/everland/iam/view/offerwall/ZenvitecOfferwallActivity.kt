/*
 * Shows a titled screen with a back button and hosts a benefit hub fragment in its container. The
 * fragment is added only on first creation, because after recreation the fragment manager restores
 * the one it already had.
 */
package com.samsung.everland.iam.view.offerwall

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import base.BaseActivity
import com.samsung.everland.iam.R
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

class ZenvitecOfferwallActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenvitec_offerwall)

        findViewById<TextView>(R.id.offerswall_title)!!.text = getString(R.string.zenvitec_benefit_hub_title)
        if (savedInstanceState == null) {
            // newInstance may return null, and then no transaction is committed and the container
            // stays empty.
            BuzzBenefitHubFragment.newInstance()?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container_offerswall, it)
                    .commit()
            }
        }

        findViewById<LinearLayoutCompat>(R.id.offerswall_back_button)!!.setOnClickListener {
            super.onBackPressed()
        }
    }
}
