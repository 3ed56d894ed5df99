/*
 * Sorts download items by downloaded byte count in descending order, passing the second item first
 * to compareValues; both arguments must be DownloadItem.
 */
package app.appmanager.usefrequency

import java.util.Comparator
import lang.util.compare.order.AnnotationArrays

class FieldDescComparatorTwo<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        return AnnotationArrays.compareValues((second as app.download.model.DownloadItem).downloadedBytes, (first as app.download.model.DownloadItem).downloadedBytes)
    }
}
