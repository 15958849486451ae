/*
 * Exposes the media view as a public class; @JvmOverloads lets Java callers and XML inflation pass
 * one, two or three constructor arguments.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal

public class BuzzMediaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : BuzzMediaViewInternal(context, attributeSet, defStyleAttr)
