/*
 * Passes the entry's title to the parent adapter's onItemClick on click; title must be non-null
 * whenever that callback is set, or the non-null assertion throws.
 */
package app.cleanup.adapter3

import android.view.View
import app.adapt.model.FileEntry

class PathClickListener(private val myHolder: DocumentAdapter.DocumentViewHolder, private val data: FileEntry) : View.OnClickListener {
    override fun onClick(v: View) {
        myHolder.parentAdapter.onItemClick?.invoke(data.title!!)
    }
}
