/*
 * Text view that, at construction, shows the AppProxy label, a dash and 1 or 0 for the flag, for
 * example label-1.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.cache.debug.AppProxy
import sdk.util.text.codec.bytes.ByteStringDecoder

class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = "${AppProxy.label()}-${if (AppProxy.isFlagged()) 1 else 0}"
        // parseColor throws IllegalArgumentException if the decoded string is not a valid colour.
        setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 34)))
    }
}
