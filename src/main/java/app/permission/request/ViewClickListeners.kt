package app.permission.request

import android.view.View

/** Sends the clicks of this view to [block], at most one per 500 ms (the form of [throttleClicks]). */
fun View.clicks(block: (View) -> Unit) = throttleClicks(block)
