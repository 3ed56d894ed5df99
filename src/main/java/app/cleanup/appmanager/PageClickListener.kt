/*
 * Forwards a click on a page to the adapter's listener, if one is set, with this position.
 */
package app.cleanup.appmanager

import android.view.View

class PageClickListener(val host: AppManagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        host.listener?.onItemChecked(position)
    }
}
