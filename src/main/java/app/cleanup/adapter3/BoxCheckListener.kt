/*
 * Toggles a Payload's flag on click and reports the new value to the parent adapter's
 * onCheckedChange.
 */
package app.cleanup.adapter3

import android.view.View
import app.model.Payload

class BoxCheckListener(
    private val myHolder: MediaCategoryAdapter.MediaCategoryViewHolder,
    private val myData: Payload
) : View.OnClickListener {
    override fun onClick(v: View) {
        myData.flag = !myData.flag
        val items = myData.flag
        // Sends the item at the holder's layout position in adapterItems, not myData, plus that
        // position.
        myHolder.parentAdapter.onCheckedChange.invoke(
            items,
            myHolder.parentAdapter.adapterItems.get(myHolder.layoutPosition) as Payload,
            myHolder.layoutPosition
        )
    }

}
