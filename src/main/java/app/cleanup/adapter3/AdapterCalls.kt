// The calls the clean list adapters make under other names: the shared SelectionManager, the
// multi-type list's items, FileUtils2 as an instance, the document holder's adapter, the image
// loader's Glide-style chain, a file's time.
package app.cleanup.adapter3

import android.graphics.drawable.Drawable
import android.view.View
import app.adapt.model.FileEntry
import app.image.loader.ImageLoader
import app.selection.SelectionManager
import app.storage2.FileUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

internal fun SelectionManager.Companion.getInstance(): SelectionManager = instance

internal fun SelectionManager.markSelect(entry: FileEntry) {
    if (entry !in selected) toggle(entry)
}

internal fun SelectionManager.markUnselect(entry: FileEntry) = deselect(entry)

internal val FileUtils2.instance: FileUtils2 get() = this

/** The rows the list shows now. */
internal fun MultiTypeAdapter.currentItems(): List<Any> = items

internal val DocumentAdapter.DocumentViewHolder.parentAdapter: DocumentAdapter get() = ownerAdapter

/** The document list's fifth kind (txt icon): FileUtils2's one-suffix check left over, isArchiveFile. */
internal fun FileUtils2.isPlainTextFile(path: String): Boolean = isArchiveFile(path)

/** The items of the list this binder is registered in. */
internal fun ItemViewDelegate<*, *>.getAdapterItems(): List<Any> = adapterItems

internal fun ImageLoader.Companion.with(view: View): RequestManager = Glide.with(view)

internal fun RequestManager.asImage(): RequestBuilder<Drawable> = asDrawable()

internal val FileEntry.lastModified: Long get() = dateAdded
