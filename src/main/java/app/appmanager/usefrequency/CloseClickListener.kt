/*
 * Closes the host activity whenever the view this listener is attached to is clicked.
 */
package app.appmanager.usefrequency

import android.view.View
import app.manager.AppManagerActivity

class CloseClickListener(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        host.finish()
    }
}
