package banner

import com.zenvitec.booster.external.BannerFragment
import kotlinx.coroutines.delay

// Waits for the given time, then moves the banner list to the given position.
suspend fun BannerScrollLambda(delayMillis: Long, bannerFragment: BannerFragment, position: Int) {
    // Cancelling the calling coroutine during this delay skips the scroll.
    delay(delayMillis)
    bannerFragment.binding.bannerRecyclerView.e0(position)
}
