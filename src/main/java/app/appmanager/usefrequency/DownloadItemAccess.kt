// The app manager's comparators read DownloadItem's size and download id as `fileSize` and `queryId()`.
package app.appmanager.usefrequency

import app.download.model.DownloadItem

val DownloadItem.fileSize: Long get() = getFileSize()

fun DownloadItem.queryId(): Long? = getQueryId()
