/*
 * Consumer that casts each received item to MediaFile and appends it to the given list.
 */
package app.cache.scan

import android.content.Context
import app.video.util.MediaFile
import io.reactivex.rxjava3.functions.Consumer

/**
 * 收集到列表
 *
 */
class ListCollector<T>(
    scanner: DocumentScanner,
    context: Context,
    @JvmField val map: Map<*, *>,
    @JvmField val list: MutableList<MediaFile>
) : Consumer<T> {

    override fun accept(t: T) {
        // Throws ClassCastException when the item is not a MediaFile.
        list.add(t as MediaFile)
    }
}
