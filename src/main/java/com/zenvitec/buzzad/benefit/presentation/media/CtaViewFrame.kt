/*
 * Hosts one CTA view, built from the global theme's ctaViewClass through its Context-only
 * constructor, and exposes it through getCtaView.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

class CtaViewFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Any exception from the reflective lookup or construction falls back to
     * DefaultBuzzCtaViewInternal.
     */
    private val ctaView: BuzzCtaView = try {
        BuzzThemeInternal.getGlobalTheme().ctaViewClass.getDeclaredConstructor(Context::class.java).newInstance(context)
    } catch (exception: Exception) {
        DefaultBuzzCtaViewInternal(context)
    }

    init {
        addView(ctaView)
    }

    fun getCtaView(): BuzzCtaView = ctaView
}
