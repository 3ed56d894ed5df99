/*
 * Sorts download items by file size, largest first, by comparing the two arguments in swapped
 * order.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem

class ReverseItemComparator : Comparator<DownloadItem> {
    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return compareValues(second.fileSize, first.fileSize)
    }
}
