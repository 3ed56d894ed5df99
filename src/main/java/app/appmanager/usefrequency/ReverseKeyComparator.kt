/*
 * Sorts download items by queryId() in descending order, with the two arguments compared in
 * swapped order.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem

class ReverseKeyComparator : Comparator<DownloadItem> {
    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return compareValues(second.queryId(), first.queryId())
    }
}
