package app.util.android.view.group.tools

import android.view.ViewGroup

/** View-tree helpers. */
object AppInstallChecker {

    /** Empties every view group nested in [group], deepest first. */
    @JvmStatic
    fun clearChildren(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            (group.getChildAt(i) as? ViewGroup)?.let {
                clearChildren(it)
                it.removeAllViews()
            }
        }
    }
}
