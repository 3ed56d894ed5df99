package app.battery.popup.fragment

import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.scenes.pre.ScenesPreFragment

/** The scene pre page with its result going to a two-value [ActionCallback], as WifiDisconnectPopup makes it. */
fun ScenesPreFragment.Companion.newInstance(callback: ActionCallback<Fragment, Boolean>): ScenesPreFragment =
    ScenesPreFragment.newInstance(app.common.ResultCallback<Fragment, Boolean> { page, goOn -> callback.invoke(page, goOn) })
