package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class AlmeLinView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        visibility = GONE
    }

    fun setOverlayGone() {
        visibility = GONE
    }

    fun showOverlayIfPossible(
        almeLinContent: AlmeLinContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int,
    ) {}
}
