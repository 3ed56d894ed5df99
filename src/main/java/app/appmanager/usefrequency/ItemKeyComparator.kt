/*
 * Orders download items by ascending fileSize; compareValues puts a null value before any other.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem

/**
 * 比较器-文件大小
 */
class ItemKeyComparator : Comparator<DownloadItem> {

    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return compareValues(first.fileSize, second.fileSize)
    }
}
