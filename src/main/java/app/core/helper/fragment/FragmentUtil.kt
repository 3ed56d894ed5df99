package app.core.helper.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    /** Puts [fragment] into the container [containerId] in place of what it holds. */
    @JvmStatic
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
