/*
 * Hosts one child at a fixed content size and, when fitMode is 4 and both content dimensions are
 * positive, scales it so its width fills this view's padded width. Otherwise it acts as a plain
 * FrameLayout. onMeasure derives scale and this view's height from the measured width, and
 * onLayout reuses that scale, so measure must run first.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {


    /**
     * Written by onMeasure in scalable mode; 1 means unscaled.
     */
    var scale: Float = 1f

    var contentWidth = 0
    var contentHeight = 0

    var fitMode = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (isScalable()) {
            // The child keeps its content size and is centred, then scaled to fit.
            getChildAt(0)?.let { child ->
                val cw = r - l
                val ch = b - t

                val lw = cw - paddingStart - paddingEnd
                val lh = ch - paddingTop - paddingBottom

                // Half the overflow on each side. With content 720 wide in 360 of space, dw is
                // 180, so the child spans -180 to 540, and scaling by 0.5 about its default centre
                // pivot shrinks it onto 0 to 360.
                val dw = (contentWidth - lw) / 2
                val dh = (contentHeight - lh) / 2

                val left = -dw + paddingStart
                val right = cw + dw - paddingEnd
                val top = -dh + paddingTop
                val bottom = ch + dh - paddingBottom

                child.scaleX = scale
                child.scaleY = scale
                child.layout(left, top, right, bottom)
            }
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            getChildAt(0)?.let { child ->
                val ww = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // With a width of 360, no padding and content of 720 by 1280, the scale is 0.5 and
                // the measured height is 640.
                scale = (ww - (paddingEnd + paddingStart)) / contentWidth.toFloat()
                val wh = (contentHeight * scale).toInt()
                setMeasuredDimension(ww, wh + paddingTop + paddingBottom)
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        contentWidth, MeasureSpec.EXACTLY
                    ), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun isScalable(): Boolean {
        return fitMode == 4 && contentWidth > 0 && contentHeight > 0
    }
}
