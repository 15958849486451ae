/*
 * Resizes the scanner's framing rectangle to a configurable width and height, placed at a fixed
 * top offset and kept horizontally centred on where the base class put it. The setters only change
 * fields that calculateFramingRect reads, so they take effect from its next run.
 */
package com.samsung.everland.iam.view.common

import com.journeyapps.barcodescanner.Size
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.journeyapps.barcodescanner.BarcodeView
import com.samsung.everland.iam.R

class CustomBarcodeView(context: Context, attrs: AttributeSet?) : BarcodeView(context, attrs, 0) {
    val NAME = CustomBarcodeView::class.java.simpleName
    var newWidth: Int = context.resources.getDimension(R.dimen.default_qr_frame_width).toInt()
    var newHeight: Int = context.resources.getDimension(R.dimen.default_qr_frame_height).toInt()
    var marginTop: Int = 64
    override fun calculateFramingRect(surfaceViewDimension: Rect, previewViewDimensions: Rect): Rect {
        val originRect = super.calculateFramingRect(surfaceViewDimension, previewViewDimensions)
        val originWidth = originRect.width()

        framingRectSize = Size(newWidth, newHeight)
        originRect.top = marginTop
        originRect.bottom = marginTop + framingRectSize.height
        // Example: a base width of 600 with newWidth 800 widens each side by 100. An odd
        // difference loses one pixel to integer division, and a newWidth smaller than the base
        // narrows the rectangle instead.
        originRect.left -= ((framingRectSize.width - originWidth) / 2)
        originRect.right += ((framingRectSize.width - originWidth) / 2)
        return originRect
    }

    fun setCustomHeight(aHeight: Int) {
        newHeight = aHeight
    }

    fun setCustomWidth(aWidth: Int) {
        newWidth = aWidth
    }

    fun setTopMargin(aMargin: Int) {
        marginTop = aMargin
    }

}
