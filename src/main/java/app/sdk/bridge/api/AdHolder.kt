package app.sdk.bridge.api

import android.app.Activity
import android.view.View

/** Where a loaded ad is shown: the activity behind it, and the place its view goes. */
interface AdHolder {
    val activity: Activity?

    /** Shows [view] in place of the current content; [msg] names the ad in errors. */
    fun setContent(view: View?, msg: String)
}
