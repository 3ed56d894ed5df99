/*
 * Shrinks the view's text size until the text, measured as one line, fits the width inside the
 * padding. Text and width changes both call fitTextToWidth. It keeps the current size when the
 * text fits, and otherwise binary-searches down toward minTextSize and applies the result in
 * pixels.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import textcodec.bytes.common.decoding.internal.ByteStringDecoder
import textcodec.strings.StringDecoder

class AutoScaleTextView: AppCompatTextView {

    @JvmField
    var minTextSize = 0f

    constructor(context: Context):super(context,null)

    fun fitTextToWidth(text: String?, width: Int) {
        if (width <= 0) return
        if (text == null || text.isEmpty()) return
        // Width 300 with 16 padding on each side gives a target of 268.
        val targetWidth = width -  paddingLeft - paddingRight
        Log.d(
            ByteStringDecoder.decodeString(byteArrayOf(), 20),
            "${ByteStringDecoder.decodeString(byteArrayOf(), 185)}$targetWidth"
        )
        // Width of the text at its current size, the largest it takes
        val textWidth = paint.measureText(text)
        // The search's upper bound is the current size, so a call never enlarges the text.
        var max = textSize
        if (textWidth <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,max)
            return
        }
        var min = minTextSize
        Log.d(
            StringDecoder.decodeString(byteArrayOf(), 37),
                "${StringDecoder.decodeString(byteArrayOf(), 236)}$max${StringDecoder.decodeString(byteArrayOf(), 95)}$min"
        )
        // Binary search between min and max until the range is below half a pixel
        while (max - min > 0.5f) {
            val mid = (min + max) /2
            // Measures with a copy of the paint, so the view's own size stays untouched
            // mid-search.
            val midWidth = TextPaint(paint).apply { textSize = mid }.measureText(text)
            // Ends with min as the largest tried size narrower than the target, or minTextSize if
            // none was.
            if (midWidth >= targetWidth) {
                max = mid
            } else {
                min = mid
            }
        }
        Log.d(
            StringDecoder.decodeString(byteArrayOf(), 210),
            "${StringDecoder.decodeString(byteArrayOf(), 213)}$min"
        )
        setTextSize(TypedValue.COMPLEX_UNIT_PX,min)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitTextToWidth(text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        // Before layout the width is 0, so this returns early and onSizeChanged does the fitting
        // once the view is sized.
        fitTextToWidth(text.toString(), width)
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 88)
        }
    }
}
