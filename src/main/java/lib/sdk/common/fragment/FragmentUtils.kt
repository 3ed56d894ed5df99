package lib.sdk.common.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.assets.FragmentLogger

/** Puts a fragment into a container of a page (see FragmentLogger.showFragment). */
object FragmentUtils {
    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        FragmentLogger.showFragment(manager, fragment, containerId, tag)
    }
}
