/*
 * A click listener that finishes the given activity on each click; clickHandler makes no
 * difference, since both branches call finish.
 */
package gifticon.ui

import android.view.View

import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity

/**
 * 클릭 시 Activity를 종료하는 리스너
 */
class FinishClickListener(
    private val activity: GifticonActivity,
    private val clickHandler: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickHandler) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
