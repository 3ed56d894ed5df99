// Fragment placement helper under the name `show`; the work is done by app.assets.FragmentLogger.
package app.scenes.common.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.assets.FragmentLogger

object FragmentHelper {
    fun show(manager: FragmentManager, fragment: Fragment, target: Int, tag: String) =
        FragmentLogger.showFragment(manager, fragment, target, tag)
}
