package app.core.ui.base.util.screen

import android.content.res.Resources

/** Heights for bottom-sheet dialogs, from the screen's display metrics. */
object ScreenMetrics {

    /** The tallest a sheet may grow: the screen height. */
    fun maxHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The height a sheet opens at: fully open. */
    fun peekHeight(): Int = maxHeight()
}
