package app.registry.items

import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.scenes.pre.ScenesPreFragment

/** The scene pre page for a popup item: the page reports to [callback] whether the scene goes on. */
fun ScenesPreFragment.Companion.findFragment(callback: ActionCallback<Fragment, Boolean>): Fragment =
    ScenesPreFragment.newInstance { page, goOn -> callback.onResult(page, goOn) }
