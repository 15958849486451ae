/*
 * Hosts the home page, combining a points panel, a rewards panel and a campaign list built from
 * three fragments in one layout. On creation it inflates the binding and places each fragment in
 * its container under a fixed tag. It also wires the toolbar back icon, taps on the point panel
 * and pull-to-refresh, then records a page visit and a page session start for Page.Home. The
 * companion builds the launch intent.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class HomeActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityHomeBinding

    override val buzzBoosterPage: Page
        get() = Page.Home

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looking up by tag first reuses a fragment the fragment manager restored after a
        // configuration change instead of adding a duplicate. The cast relies on this tag being
        // given only to a PointFragment in this activity.
        val fragment =
            (supportFragmentManager.findFragmentByTag("PointFragment") ?: PointFragment.newInstance(true)) as PointFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.pointContainerView, fragment, "PointFragment")
            .commit()
        binding.pointContainerView.setOnClickListener {
            PointRedemptionHistoryActivity.startActivity(this)
        }

        val fragment2 =
            (supportFragmentManager.findFragmentByTag("MyRewardsFragment") ?: MyRewardsFragment.newInstance()) as MyRewardsFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.myRewardsContainerView, fragment2, "MyRewardsFragment")
            .commit()

        // No cast is needed here because the fragment is only handed to replace. The tag keeps the
        // CampaignListFragment name while the instance is a ListEntryPointFragment.
        val fragment3 =
            supportFragmentManager.findFragmentByTag("CampaignListFragment") ?: ListEntryPointFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.campaignContainerView, fragment3, "CampaignListFragment")
            .commit()

        binding.campaignToolbar.setTitle(R.string.bst_campaign_title)
        binding.campaignToolbar.setIconOnClickListener {
            onBackPressed()
        }
        // Refreshing only clears the spinner straight away, and this listener reloads no content.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "home"),
        )
        UserEventTracker.trackPageSessionStart(Page.Home)
    }

    companion object {
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
