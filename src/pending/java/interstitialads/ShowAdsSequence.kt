/*
 * Shows interstitial placements in list order and stops at the first one whose showAd reports
 * success, returning isCompleted=true. If every placement fails, or the list is empty, it returns
 * isCompleted=false.
 */
package interstitialads

import android.app.Activity
import android.content.Intent
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.lib.BuzzLog

/**
 * showAds: 전면 광고를 순차적으로 보여주는 함수.
 */
private suspend fun ZenrovelInterstitialActivity.showAds() {
    orderedPlacementIdList.forEachIndexed { index, placementId ->
        BuzzLog.d("ZenrovelInterstitialActivity", "onResume forEach 1. index=$index, placementId=$placementId")
        val isSuccess =
            showAd(placementId)
        BuzzLog.d(
            "ZenrovelInterstitialActivity",
            "onResume forEach 2. index=$index, placementId=$placementId, isSuccess=$isSuccess"
        )

        if (isSuccess) {
            val data = Intent().apply {
                putExtra("isCompleted", true)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
            // Returning here keeps the loop from going on and from also setting the failure result
            // after finish.
            return
        }
    }

    BuzzLog.d("ZenrovelInterstitialActivity", "onResume. All ads are failed.")
    val data = Intent().apply {
        putExtra("isCompleted", false)
    }
    // The result code is RESULT_OK on failure too, so callers must read isCompleted to tell the
    // outcomes apart.
    setResult(Activity.RESULT_OK, data)
    finish()
}
