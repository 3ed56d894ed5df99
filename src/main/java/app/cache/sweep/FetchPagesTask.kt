/*
 * Builds one menu row that groups every image the media store query returns, turning each into a
 * file entry and summing their sizes. load creates the row, runs the query, fills a list and a
 * byte total from the results, stores both on the row and passes it to the menu's accept. delete
 * removes nothing and always reports success.
 */
package app.cache.sweep

import app.base.core.di.component.holder.ComponentHolder
import app.cache.task.single.CacheTask
import app.adapt.model.FileEntry
import app.adapt.model.LabelPair
import app.adapt.model.MenuRow
import app.media.store.MediaStoreHelper
import app.util.text.codec.strings.StringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import protect.cipher.XorCipher

class FetchPagesTask : CacheTask() {

    override fun load(menu: ooOOoO0_2<MenuRow>): Boolean {
        val eps = MenuRow(
            2,
            StringDecoder.decode(byteArrayOf(), 66),
            XorCipher.decode(byteArrayOf(), 206),
            null,
            0,
            LabelPair(StringDecoder.decode(byteArrayOf(), 149), XorCipher.decode(byteArrayOf(), 132))
        )

        //query all
        val query = MediaStoreHelper().queryImages(
            ComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 214),
            1, Int.MAX_VALUE
        )

        // Holds entries in query order, one non-directory entry at depth 1 per image.
        val sessziLS = mutableListOf<FileEntry>()
        // Stays 0 when the query returns no images.
        var szbys = 0L

        query.forEach { img ->
            val node: FileEntry = FileEntry(
                isDir = false,
                depth = 1,
                name = XorCipher.decode(byteArrayOf(), 36),
                path = StringDecoder.decode(byteArrayOf(), 78),
                lastMod = img.dateAdded ?: 0,
                size = img.size,
                fileAbsolutePath = img.path ?: "",
                returnGalleryItem = img
            )
            sessziLS.add(node)

            szbys += img.size
        }

        eps.badges = sessziLS
        eps.weight = szbys

        // The row is still passed on when no images were found, with an empty badges list and
        // weight 0.
        menu.accept(eps)

        return true
    }

    override fun delete(todel: MenuRow): Boolean {
        return true
    }
}
