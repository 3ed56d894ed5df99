package com.base.core.lib.app.util

/** Sizes of the screen the app runs on, from the app context's display metrics. */
object ScreenMetrics {

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = ComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels
}
