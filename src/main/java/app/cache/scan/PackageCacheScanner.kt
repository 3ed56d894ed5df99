/*
 * Walks the package-to-records map and resolves each record to a path under the external storage
 * root. It measures each existing file or directory there. For every package it emits one MenuRow
 * holding the found entries, their summed size, the first non-empty record title and the installed
 * app's icon. The shared running flag is read before each package, and a set cancelled flag makes
 * one call return immediately.
 */
package app.cache.scan

import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.util.Log
import app.adapt.api.util.NameResolver
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.adapt.record.detail.DetailRecord
import app.base.di.ComponentHolder
import app.core.strings.StringDecoder
import app.storage2.FileUtils2
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import text.cipher.XorCipher

/**
 * 按包名扫描外部存储下的文件
 */
class PackageCacheScanner : AbstractCacheScanner() {

    override fun scan(packageRecordMap: Map<String, List<DetailRecord>>, monitorCategory: Int, consumer: Consumer<MenuRow>) {
        // Consumes the cancel request so the next call scans normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)
        val externalStoragePath = FileUtils2.getExternalStoragePath()
        // Without a storage root nothing is emitted.
        if (externalStoragePath.isEmpty()) {
            Log.e(XorCipher.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 233))
            return
        }
        for ((packageName, records) in packageRecordMap) {
            // Rows already passed to the consumer stay delivered when the scan stops here.
            if (!running.get()) return
            val fileEntries = ArrayList<FileEntry>()
            var packageTitle = ""
            var totalSize = 0L
            for (record in records) {
                // Taken before the path checks, so a record that is later skipped can still supply
                // the title.
                if (packageTitle.isEmpty()) {
                    packageTitle = record.title.orEmpty()
                }
                val relativePath = NameResolver.resolve(record)
                if (relativePath.isNullOrEmpty()) continue
                val target = File(externalStoragePath, relativePath)
                if (!target.exists()) continue
                val fileSize: Long = if (target.isDirectory) {
                    FileUtils2.getDirSize(target)
                } else if (target.exists() && target.isFile) {
                    target.length()
                } else {
                    0L
                }
                // Drops zero-size results, such as an empty directory, so they add no entry and no
                // size.
                if (fileSize <= 0) continue
                val entry = buildEntry(
                    packageName = packageName,
                    record = record,
                    filePath = target.path,
                    size = fileSize,
                    category = monitorCategory,
                    documentUri = null
                )
                fileEntries.add(entry)
                totalSize += fileSize
            }
            val context = ComponentHolder.baseAppComponent.getContext()
            var appDrawable: Drawable? = null
            // A package that is not installed leaves the icon null instead of failing the scan.
            try {
                val pm = context.getPackageManager()
                val pkgInfo = pm.getPackageInfo(packageName, 0)
                appDrawable = pkgInfo.applicationInfo.loadIcon(
                    context.getPackageManager()
                )
            } catch (ignored: PackageManager.NameNotFoundException) {
                // 应用未安装，图标留空
            }
            // Emitted even when no entries were found, giving a row with size 0 and an empty list.
            consumer.accept(
                MenuRow(
                    null,
                    packageTitle,
                    packageName,
                    appDrawable,
                    totalSize,
                    null,
                    fileEntries,
                    monitorCategory
                )
            )
        }
    }
}
