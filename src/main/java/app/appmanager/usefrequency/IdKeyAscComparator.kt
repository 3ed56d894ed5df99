/*
 * Orders download items by getFileSize(), smallest first, through AnnotationArrays.compareValues;
 * an argument that is not a DownloadItem fails the cast.
 */
package app.appmanager.usefrequency

import java.util.Comparator
import lang.util.compare.order.AnnotationArrays

class IdKeyAscComparator<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        return AnnotationArrays.compareValues((first as app.download.model.DownloadItem).getFileSize(), (second as app.download.model.DownloadItem).getFileSize())
    }
}
