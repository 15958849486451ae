/*
 * Shows interstitial ads for a list of placement ids passed in the intent, trying them one at a
 * time in order and stopping at the first ad that closes as completed. Each attempt suspends on a
 * continuation that the ad listener resumes from onClosed or onFailed, so the loop in onResume
 * waits for one ad before requesting the next. A click guard view absorbs taps meanwhile, and the
 * activity finishes once the loop ends.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedZenrovelInterstitialActivityBinding
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.lib.BuzzLog

import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ZenrovelInterstitialActivity : AppCompatActivity() {
    private lateinit var binding: ZenvitecFeedZenrovelInterstitialActivityBinding

    /**
     * Stays empty if the intent carries no list, in which case onResume finishes at once.
     */
    private var orderedPlacementIdList: List<String> = emptyList()
    /**
     * Shared between showAd and its listener; every showAd call replaces it, and the listener
     * resumes this field rather than the captured continuation, so it resumes whichever attempt
     * stored it last.
     */
    private var zenrovelResultContinuation: Continuation<Boolean>? = null

    // Suspends until the ad for the placement is closed or fails; returns whether it completed.
    private suspend fun showAd(placementId: String): Boolean {
        // An empty id counts as not completed, so the loop moves on to the next placement.
        if (placementId.isEmpty()) {
            BuzzLog.w(TAG, "showAd. placementId is empty.")
            return false
        }

        // The continuation is stored before the ad is requested, so a callback fired during
        // requestAd still finds it.
        return suspendCoroutine { cont ->
            zenrovelResultContinuation = cont

            BuzzBannerInterstitialAdLoaderWrapper(
                ownerActivity = this,
                placementId = placementId,
                listener = object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
                    override fun onClicked() {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onClicked. placementId=$placementId")
                    }

                    override fun onClosed(complete: Boolean) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onClosed. placementId=$placementId, completed=$complete")
                        // The completion flag becomes the result of showAd; true ends the loop in
                        // onResume.
                        zenrovelResultContinuation?.resume(complete)
                    }

                    override fun onFailed(error: AdError?) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onFailed. placementId=$placementId, error=$error")
                        // A failure, with or without an error object, counts as not completed.
                        zenrovelResultContinuation?.resume(false)
                    }

                    override fun onLoaded(
                        executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
                        adType: BuzzBannerInterstitialAdTypeWrapper,
                    ) {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onLoaded. placementId=$placementId, adType=$adType")
                        // Shows the loaded ad from a coroutine tied to this activity's lifecycle.
                        this@ZenrovelInterstitialActivity.lifecycleScope.launch {
                            executor.show()
                        }
                    }

                    override fun onOpened() {
                        BuzzLog.d(TAG, "BuzzBannerInterstitialListener onOpened. placementId=$placementId")
                    }
                },
            ).requestAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ZenvitecFeedZenrovelInterstitialActivityBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }

        // Keeps the default empty list when the extra is absent.
        intent.getStringArrayListExtra(EXTRA_ORDERED_PLACEMENT_ID_LIST)?.let {
            orderedPlacementIdList = it
        }

        BuzzLog.d(TAG, "onCreate. orderedPlacementIdList=$orderedPlacementIdList")

        // Swallows touches while the ads are being shown.
        binding.clickGuard.setOnClickListener { }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so each resume starts this loop again
        // from the first placement. For example, with ids a, b, c where a fails and b closes
        // completed, c is never requested.
        lifecycleScope.launch {
            for (placementId in orderedPlacementIdList) {
                if (showAd(placementId)) {
                    break
                }
            }
            // Finishes whether an ad completed or every placement was tried without one.
            finish()
        }
    }

    companion object {
        private const val TAG = "ZenrovelInterstitialActivity"

        /**
         * Key for the string list of placement ids read in onCreate; the list order is the order
         * in which they are tried.
         */
        const val EXTRA_ORDERED_PLACEMENT_ID_LIST = "EXTRA_ORDERED_PLACEMENT_ID_LIST"
    }
}
