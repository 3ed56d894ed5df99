package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.ui.popup.BasePopup

/**
 * A popup window shown against an anchor view (BasePopup does the work: building, placing, outside
 * touches). The lock-screen pages reach it by its short names: [ooO00ooO] builds it, [o0oo0ooo] shows
 * it at an anchor, [oO0o0OOO] tells whether it shows, [oOo000oo] closes it, and the properties below
 * set it up.
 */
open class EasyPopup : BasePopup<EasyPopup>() {

    /** Told once the content view is made, to bind its views. */
    fun interface OnViewCreatedListener {
        fun onViewCreated(view: View, popup: EasyPopup)
    }

    /** Binds the popup's views once it is made (the lock-screen pages' name for [OnViewCreatedListener]). */
    fun interface ooO00ooO : OnViewCreatedListener {
        fun ooO00ooO(view: View, popup: EasyPopup)

        override fun onViewCreated(view: View, popup: EasyPopup) = ooO00ooO(view, popup)
    }

    @JvmField
    var viewCreatedListener: OnViewCreatedListener? = null

    /** Whether the screen behind should dim while the popup shows (kept; the window does not dim). */
    var o00oOO: Boolean = false

    /** The context the content is inflated in. */
    var o0oo0ooo: Context?
        get() = context
        set(value) { context = value }

    /** The content view; when null it is inflated from [oooo0OOO]. */
    var oooO000O: View?
        get() = contentView
        set(value) { contentView = value }

    /** The content layout. */
    var oooo0OOO: Int
        get() = layoutId
        set(value) { layoutId = value }

    /** Whether a touch outside closes the popup. */
    var o00OOO0O: Boolean
        get() = outsideTouchable
        set(value) { outsideTouchable = value }

    /** Binds the content's views once made. */
    var O0O0O0O: OnViewCreatedListener?
        get() = viewCreatedListener
        set(value) { viewCreatedListener = value }

    /** Told when the popup closes. */
    var oooOO: PopupWindow.OnDismissListener?
        get() = dismissListener
        set(value) { dismissListener = value }

    /** Makes the popup (BasePopup.apply). */
    fun ooO00ooO(): EasyPopup = apply()

    /** Whether the popup shows. */
    fun oO0o0OOO(): Boolean = isShowing

    /** Shows the popup at [anchor], placed by [yGravity] and [xGravity] (BasePopup.showAtAnchor). */
    fun o0oo0ooo(anchor: View, yGravity: Int, xGravity: Int) = showAtAnchor(anchor, yGravity, xGravity)

    /** Closes the popup. */
    fun oOo000oo() = dismiss()
}
