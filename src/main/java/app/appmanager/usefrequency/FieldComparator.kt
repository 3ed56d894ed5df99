/*
 * Orders download items by their downloaded byte count in ascending order, for use when sorting a
 * list of items.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem

class FieldComparator : Comparator<DownloadItem> {
    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return compareValues(first.downloadedBytes, second.downloadedBytes)
    }
}
