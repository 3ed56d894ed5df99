/*
 * Tab label that hands its text styling to a TabTextStyler bound to the window lifecycle, and
 * turns bold while selected.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import lib.widget.text.style.TabTextStyler

internal class NewsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    @JvmField
    val tabStyler = TabTextStyler(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The styler runs only at runtime, never in the layout editor preview.
        if (!isInEditMode) {
            tabStyler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            tabStyler.detach()
        }
    }

    fun setBaseTextSize(sizePx: Float) {
        tabStyler.setBaseTextSize(sizePx)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // A bold typeface passed with NORMAL style would stay bold, so a normal variant is
            // created from it first.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
