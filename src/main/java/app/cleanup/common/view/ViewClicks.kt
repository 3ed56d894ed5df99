package app.cleanup.common.view

import android.view.View
import app.permission.request.throttleClicks as throttled

/** Only the first click on [view] within each 500 ms window reaches [block]. */
fun throttleClicks(view: View, block: (View) -> Unit) = view.throttled(block)
