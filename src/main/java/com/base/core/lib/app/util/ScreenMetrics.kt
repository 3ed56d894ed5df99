package com.base.core.lib.app.util

/** Sizes of the screen the app runs on, from the app context's display metrics. */
object ScreenMetrics {

    private val displayMetrics get() = ComponentHolder.baseAppComponent.context().resources.displayMetrics

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** The screen height in pixels. */
    @JvmStatic
    fun screenHeight(): Int = displayMetrics.heightPixels

    /** The gap between items in a list of chips: 8dp in pixels. */
    @JvmStatic
    fun itemSpacing(): Int = (8 * displayMetrics.density + 0.5f).toInt()
}
