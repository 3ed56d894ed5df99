package app.feed.ui

import android.view.View

abstract class ViewBinder {
    abstract fun bind(view: View)
}
