/*
 * Builds the point redemption history screen from a PointFragment, with its history shortcut
 * disabled, and a PointRedemptionHistoryFragment, under a toolbar whose icon closes the activity.
 * Each fragment is reused by tag when the fragment manager already holds one and is created
 * otherwise. Swipe-to-refresh reloads only the point fragment, and a page session start is tracked
 * on every onCreate, including recreation.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY
    override val buzzBoosterPage: Page
        get() = Page.PointRedemptionHistory

    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener { finish() }

        // After recreation the restored fragment is found by tag and reused, so its saved
        // arguments, not a new instance, decide whether the shortcut is shown.
        val pointFragment = (supportFragmentManager.findFragmentByTag(PointFragment.TAG)
            ?: PointFragment.newInstance(enableGoToHistoryView = false)) as PointFragment
        supportFragmentManager.commit(allowStateLoss = false) {
            replace(R.id.pointContainerView, pointFragment, PointFragment.TAG)
        }

        val pointRedemptionHistoryFragment =
            (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
                ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
        supportFragmentManager.commit(allowStateLoss = false) {
            replace(R.id.pointHistoryContainerView, pointRedemptionHistoryFragment, "PointRedemptionHistoryFragment")
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            (supportFragmentManager.findFragmentByTag(PointFragment.TAG) as? PointFragment)?.loadViewState()
            // The spinner is cleared at once rather than when loading ends, because loadViewState
            // returns no completion signal.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, PointRedemptionHistoryActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
