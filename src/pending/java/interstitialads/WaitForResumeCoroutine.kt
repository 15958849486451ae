/*
 * Runs observeWrapper each time the activity reaches RESUMED and cancels it when the activity
 * drops below that state. The call suspends until the lifecycle is destroyed.
 */
package interstitialads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper

private suspend fun ZenrovelInterstitialActivity.waitForResume(
    wrapper: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        wrapper.observeWrapper()
    }
}
