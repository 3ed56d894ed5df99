package app.permission.request

import android.view.View

/** The click helpers of ViewClicks.kt as calls on a named object. */
object ViewClicks {
    @JvmStatic
    fun throttleClicks(view: View, block: (View) -> Unit) = view.throttleClicks(block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit) = view.throttleClicks(block)
}
