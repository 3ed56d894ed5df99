/*
 * Subclasses implement bind for a given view; the target view defaults to null.
 */
package app.feed.ui

import android.view.View

abstract class ViewBinder(val target: View? = null) {
    abstract fun bind(view: View)
}
