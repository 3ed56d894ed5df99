package app.base.core.ui.display.util

import cn.hpkandroidsma.glactsio.R

/** Layout of the font size dialog under this name. */
object ScreenMetrics {
    @JvmStatic
    fun layoutId(): Int = R.layout.text_scale
}
