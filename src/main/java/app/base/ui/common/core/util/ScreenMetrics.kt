package app.base.ui.common.core.util

import android.content.res.Resources
import cn.hpkandroidsma.glactsio.R

/** Window settings of the centred guide dialogs. */
object ScreenMetrics {

    /** A dialog theme without title whose own window background is cleared (the dialog draws its card). */
    fun windowStyle(): Int = R.style.LoadingDialogTheme

    /** The screen width less a 32 dp margin on each side. */
    fun windowWidth(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return metrics.widthPixels - (64 * metrics.density).toInt()
    }
}
