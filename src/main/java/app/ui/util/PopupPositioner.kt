/*
 * Builds a popup rectangle from an anchor view's window location, wrapped into the real display
 * size, and from the anchor's measured size, then shifts it back by the offsets.
 */
@file:JvmName("PopupPositioner")

package app.ui.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.common.text.encoding.codec.ByteStringDecoder
import strings.cipher.XorCipher

fun computePosition(anchor: View, offsetX: Int, offsetY: Int): Rect {
    val loc = IntArray(2)
    anchor.getLocationInWindow(loc)

    val dm = DisplayMetrics()
    val ctx = anchor.context
    val wm = ctx.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 28)) as WindowManager
    wm.defaultDisplay.getRealMetrics(dm)
    val screenWidth = dm.widthPixels

    val dm2 = DisplayMetrics()
    val wm2 = anchor.context.getSystemService(XorCipher.decode(byteArrayOf(), 196)) as WindowManager
    wm2.defaultDisplay.getRealMetrics(dm2)
    val screenHeight = dm2.heightPixels

    // Wrap the window location into the bounds of the real screen size
    var x = loc[0] % screenWidth
    var y = loc[1] % screenHeight
    // Kotlin's % keeps the dividend's sign, so with width 1080, x -30 becomes 1050 and x 1200
    // becomes 120.
    if (x < 0) x += screenWidth
    if (y < 0) y += screenHeight

    val rect = Rect().apply {
        set(x, y, x + anchor.measuredWidth, y + anchor.measuredHeight)
        // Both offsets are subtracted, so offsetX 10 moves the rectangle 10 pixels left.
        offset(-offsetX, -offsetY)
    }
    return rect
}
