/*
 * Callback through which ad rows report a tap and the tapped view.
 */
package app.feed.ad.view

import android.view.View
import app.feed.ui.PageModel

interface AdClickListener {

    fun onItemClick(ad: PageModel, anchorView: View?)
}
