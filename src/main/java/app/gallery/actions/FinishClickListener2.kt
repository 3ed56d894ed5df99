/*
 * Finishes the given GalleryPanel whenever the view it listens to is clicked.
 */
package app.gallery.actions

import android.view.View
import app.ui.text.GalleryPanel

class FinishClickListener2(private val activity: GalleryPanel) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
