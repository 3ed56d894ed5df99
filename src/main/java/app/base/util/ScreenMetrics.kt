package app.base.util

import app.R

/** Window theme and animation of the award dialogs (BaseBindingDialogFragment): a centred, untitled dialog over a clear window that fades in and out. */
object ScreenMetrics {

    @JvmStatic
    fun dialogTheme(): Int = R.style.LoadingDialogTheme

    @JvmStatic
    fun dialogAnimation(): Int = R.style.AwardDialogAnimation
}
