/*
 * Public subclass of DefaultBuzzCtaViewInternal that adds only the constructors that @JvmOverloads
 * generates.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.DefaultBuzzCtaViewInternal

class DefaultBuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultBuzzCtaViewInternal(context, attrs, defStyleAttr)
