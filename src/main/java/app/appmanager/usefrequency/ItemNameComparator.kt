/*
 * Orders download items by the ascending value of queryId(); compareValues ranks a null result
 * first.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem

/**
 * 比较器-查询ID
 */
class ItemNameComparator : Comparator<DownloadItem> {

    override fun compare(first: DownloadItem, second: DownloadItem): Int {
        return compareValues(first.queryId(), second.queryId())
    }
}
