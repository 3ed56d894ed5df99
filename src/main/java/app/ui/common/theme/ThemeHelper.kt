package app.ui.common.theme

import app.R

/** Themes of the Wi-Fi screens' dialogs. */
object ThemeHelper {
    /** The bottom-sheet-like dialog theme of the Wi-Fi menu. */
    fun dialogTheme(): Int = R.style.WifiDialogBottom2Top
}
