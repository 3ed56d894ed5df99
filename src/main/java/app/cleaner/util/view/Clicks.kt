package app.cleaner.util.view

import android.view.View
import app.permission.request.throttleClicks

/** Click handling with the first click of each 500 ms window passed on. */
fun View.clicks(block: (View) -> Unit) = throttleClicks(block)
