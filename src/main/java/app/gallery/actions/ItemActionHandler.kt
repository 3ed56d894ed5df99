/*
 * Copies the clicked share link's detail, label and a status text chosen from its tag onto the
 * owner's panel, then refreshes the panel.
 */
package app.gallery.actions

import android.view.View
import app.crypto.StringDecoder
import app.crypto.XorCipher
import app.gallery.model.ShareLink
import app.ui.loading.ItemAdapter

class ItemActionHandler(val owner: GroupListObserver<*>) : ItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Throws ClassCastException if the adapter passes anything but a ShareLink.
        val item = item as ShareLink
        val gallery = owner.panel
        gallery.detail = item.detail
        // The tag-content check runs before isTagged, so it wins when both match.
        gallery.status = if (item.tag.contains(XorCipher.StringDecoder.decodeString( byteArrayOf(), 121))) {
            XorCipher.StringDecoder.decodeString( byteArrayOf(), 254)
        } else if (item.isTagged()) {
            StringDecoder.ByteStringDecoder.decode( byteArrayOf(), 53)
        } else {
            XorCipher.StringDecoder.decodeString( byteArrayOf(), 61)
        }
        gallery.label = item.label
        gallery.refresh()
    }
}
