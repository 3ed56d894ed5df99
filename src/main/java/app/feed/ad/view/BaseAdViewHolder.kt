/*
 * Base row holder that keeps its bound item for click handlers to read.
 */
package app.feed.ad.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var item: Any? = null
}
