package com.tz.gg.zz.lock.v.popup

import android.view.View
import android.widget.PopupWindow

/**
 * A popup window shown against an anchor view. Gravities as the lock-screen callers pass them:
 * y 0 centre, 1 above, 2 below; x 0 centre, 1 left of, 2 right of the anchor.
 */
open class EasyPopup {

    /** Binds the popup's views once it is made. */
    fun interface ooO00ooO {
        fun ooO00ooO(view: View, popup: EasyPopup)
    }

    val popupWindow = PopupWindow()

    /** Whether the popup shows. */
    fun oO0o0OOO(): Boolean = popupWindow.isShowing

    /** Shows the popup at [anchor], placed by [yGravity] and [xGravity]. */
    fun o0oo0ooo(anchor: View, yGravity: Int, xGravity: Int) {
        val content = popupWindow.contentView ?: return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        val y = when (yGravity) {
            1 -> -(anchor.height + h)
            2 -> 0
            else -> -(anchor.height + h) / 2
        }
        val x = when (xGravity) {
            1 -> -w
            2 -> anchor.width
            else -> (anchor.width - w) / 2
        }
        popupWindow.showAsDropDown(anchor, x, y)
    }

    /** Closes the popup. */
    fun oOo000oo() = popupWindow.dismiss()
}
