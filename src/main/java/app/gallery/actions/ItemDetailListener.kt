/*
 * Opens an item's detail page: the clicked record and the owning fragment's category id go into
 * one Bundle, which ARouter attaches under a decoded key to a decoded route.
 */
package app.gallery.actions

import android.os.Bundle
import android.view.View
import app.link.model.parcel.PlaybackRecord
import app.ui.loading.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.TextDecoder

class ItemDetailListener(private val fragment: RecycledFragment) : OnItemClickListener<PlaybackRecord> {

    override fun onItemClick(view: View, position: Int, playbackRecord: PlaybackRecord) {
        val item: PlaybackRecord = playbackRecord

            val detail = Bundle()
            detail.putParcelable(TextDecoder.decode(byteArrayOf(), 41), item)
            // Reads the fragment's lateinit categoryId, so the click must come after initData has
            // assigned it.
            detail.putString(TextDecoder.decode(byteArrayOf(), 128), fragment.categoryId)
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 255))
                .withBundle(TextDecoder.decode(byteArrayOf(), 173), detail)
                .navigation()
    }
}
