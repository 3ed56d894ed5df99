/*
 * Orders download items by getFileSize(), largest first, by comparing o2 before o1;
 * non-DownloadItem arguments fail the cast.
 */
package app.appmanager.usefrequency

import java.util.Comparator
import lang.util.compare.order.AnnotationArrays

public class IdKeyDescComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return AnnotationArrays.compareValues((o2 as app.download.model.DownloadItem).getFileSize(), (o1 as app.download.model.DownloadItem).getFileSize())
    }
}
