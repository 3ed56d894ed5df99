package app.fingerprint.ui.listener

import androidx.fragment.app.Fragment
import app.adapt.model.ResultCallback
import app.scenes.pre.ScenesPreFragment

/**
 * The battery popups' pre page: the scene pre page (ScenesPreFragment, its texts set by the item on
 * the scene's PermissionRequestController), which reports the page, whether the scene goes on and the
 * popup type chosen there. The pre page has one way on, the battery popups' default type (1).
 */
object BatteryPreFragment {
    const val TYPE_DEFAULT = 1

    fun newInstance(callback: ResultCallback<Fragment, Boolean, Int>): Fragment =
        ScenesPreFragment.newInstance { page, goOn -> callback.invoke(page, goOn, TYPE_DEFAULT) }
}
