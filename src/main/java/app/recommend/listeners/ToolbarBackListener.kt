/*
 * Finishes the toolbar's hosting screen on click when the toolbar's context is an Activity;
 * otherwise nothing happens.
 */
package app.recommend.listeners

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (toolbar.context is Activity) {
            (toolbar.context as Activity).finish()
        }
    }
}
