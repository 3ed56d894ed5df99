/*
 * Orders two download items by downloaded byte count, smallest first, via
 * AnnotationArrays.compareValues; a null or non-DownloadItem argument fails the cast.
 */
package app.appmanager.usefrequency

import java.util.Comparator
import lang.util.compare.order.AnnotationArrays

class FieldAscComparator<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        return AnnotationArrays.compareValues((first as app.download.model.DownloadItem).downloadedBytes, (second as app.download.model.DownloadItem).downloadedBytes)
    }
}
