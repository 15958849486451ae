/*
 * An open FrameLayout with no behaviour of its own, for subclasses to extend.
 */
package com.zenvitec.buzzad.benefit.presentation.video.custom

import android.content.Context
import android.widget.FrameLayout

open class VideoPlayerOverlayView(context: Context) : FrameLayout(context)
