package app.wifi.utils.ext

import android.view.View
import app.permission.request.throttleClicks

/** Click listener that lets one click through per throttle window (the app's throttled clicks). */
fun View.throttleClick(block: (View) -> Unit) = throttleClicks(block)
