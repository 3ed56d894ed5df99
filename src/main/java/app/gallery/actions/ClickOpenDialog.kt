/*
 * Handles a click for a GalleryPanel host. It reports one decoded event and dispatches another,
 * then shows the host's connectState through the host's supportFragmentManager under a decoded
 * tag.
 */
package app.gallery.actions

import android.view.View
import app.cache.debug.EventDispatcher
import app.common.text.codec.bytes.ByteStringDecoder
import app.settings.EventReporter
import util.xorcipher.StringDecoder
import app.ui.text.GalleryPanel

class ClickOpenDialog(@JvmField val host: GalleryPanel) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventReporter.reportDelayedEvent(StringDecoder.decodeString(byteArrayOf(), 17))
        EventDispatcher.sendEvent(
            ByteStringDecoder.decode(byteArrayOf(), 151)
        )
        // When connectState is null, the two events still go out but nothing is shown.
        val id = host.connectState
        if (id != null) {
            val fragment = host.supportFragmentManager
            id.show(fragment, StringDecoder.decodeString(byteArrayOf(), 76))
        }
    }
}
