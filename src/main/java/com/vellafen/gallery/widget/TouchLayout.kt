/*
 * Makes a LinearLayout that logs each down, move, up, cancel and outside touch and consumes those
 * events. Any other action, or a null event, goes to LinearLayout's normal handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import com.guard.strings.codec.bytes.ByteStringDecoder
import shield.text.XorCipher

class TouchLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true on ACTION_DOWN claims the gesture, so later moves and the up arrive here.
        var result = true
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> Log.d(XorCipher.decode(byteArrayOf(), 57), XorCipher.decode(byteArrayOf(), 39))
            MotionEvent.ACTION_MOVE -> Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 204),
                XorCipher.decode(byteArrayOf(), 83) + event.x + XorCipher.decode(byteArrayOf(), 180) + event.y
            )
            MotionEvent.ACTION_UP -> Log.d(ByteStringDecoder.decode(byteArrayOf(), 79), XorCipher.decode(byteArrayOf(), 23))
            MotionEvent.ACTION_CANCEL -> Log.d(ByteStringDecoder.decode(byteArrayOf(), 254), ByteStringDecoder.decode(byteArrayOf(), 126))
            MotionEvent.ACTION_OUTSIDE -> Log.d(XorCipher.decode(byteArrayOf(), 136), ByteStringDecoder.decode(byteArrayOf(), 104))
            else -> result = super.onTouchEvent(event)
        }
        return result
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
