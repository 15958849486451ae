package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The SDK's button, used by the campaign layouts; the screens set its text, colours and
 * drawables themselves.
 */
class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
