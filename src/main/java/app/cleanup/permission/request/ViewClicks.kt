package app.cleanup.permission.request

import android.view.View
import app.permission.request.throttleClicks as throttled

/** Only the first click within each 500 ms window reaches [block]. */
fun View.throttleClicks(block: (View) -> Unit) = throttled(block)
