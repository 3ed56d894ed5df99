/*
 * Scans cache for installed user apps. load filters the installed package list down to non-system
 * apps other than this one and loads their records from RecordRepository in one call. It groups
 * the records with PackageGrouper and runs a scanner chosen by SDK level, passing the consumer
 * along. delete removes the files under a row's badges. Unlike load in AllAppsTask, no package or
 * entry counts are logged.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.core.di.component.holder.ComponentHolder
import app.junk.scan.PackageGrouper
import app.cache.task.single.CacheTask
import app.adapt.model.MenuRow
import app.records.sync.RecordRepository
import app.cache.scan.DocumentScanner
import app.cache.scan.PackageCacheScanner
import app.cache.scan.ScanCallback
import app.storage2.FileUtils2
import app.util.text.codec.bytes.ByteStringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import textcodec.runtime.XorCipher

/**
 * 用户 App 缓存扫描任务
 * 在 [RecordRepository] 中查询已安装的用户 App 对应的缓存记录并扫描
 */
class UserAppsTask : CacheTask() {
    /**
     * 当前正在使用的扫描器实例
     */
    @JvmField
    var cache: ScanCallback? = null

    /**
     * 删除指定缓存条目对应的文件
     *
     * @param row 要删除的缓存记录
     * @return [Boolean] 是否删除成功
     */
    override fun delete(row: MenuRow): Boolean {
        // Deletes each badge path in order; an exception skips the remaining paths and gives
        // false, while null badges give true without touching any file.
        return try {
            row.badges?.forEach { badge ->
                FileUtils2.delete(badge.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 执行用户 App 缓存扫描任务
     *
     * @param consumer 缓存扫描结果回调
     * @return [Boolean] 是否成功执行
     */
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        val componentManager = ComponentHolder.baseAppComponent
        val context = componentManager.getContext()

        // 扫描所有已安装的：用户App
        val packageInfoList: MutableList<PackageInfo> = ArrayList()
        val pm = context.getPackageManager()
        // With flags 0 only basic PackageInfo is returned; on Android 11 and later, package
        // visibility rules can shorten this list.
        val packageInfos = pm.getInstalledPackages(0)
        for (packageInfo in packageInfos) {
            // Keeps a package only if it has ApplicationInfo, is not this app, and lacks
            // FLAG_SYSTEM; updated system apps carry that flag too, so they are skipped.
            if (packageInfo == null || packageInfo.applicationInfo == null ||
                packageInfo.packageName == context.getPackageName() ||
                (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            ) {
                continue
            }
            packageInfoList.add(packageInfo)
        }

        // 通过 RecordRepository 加载记录
        val packageNames = packageInfoList.map { it.packageName }
        // All kept names go to loadEntries in a single call, with no normalize step in between.
        val entries = RecordRepository.getInstance().loadEntries(packageNames)

        // An empty package list or no matching records both end here with false, and the consumer
        // receives nothing.
        if (entries.isNullOrEmpty()) {
            Log.e(ByteStringDecoder.decode(byteArrayOf(), 134), XorCipher.decode(byteArrayOf(), 23))
            return false
        }

        // 使用 PackageGrouper 按包名聚合记录
        val groupedRecords = PackageGrouper.groupByPackage(packageNames, entries)

        // 根据 Android SDK 版本选择扫描器
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cache = DocumentScanner()  // Android 11+ (API 30)
            cache as DocumentScanner
        } else {
            cache = PackageCacheScanner()  // Android 10 及以下
            cache as PackageCacheScanner
        }
        // The result is true once scan has been handed the groups, regardless of what it finds.
        scanner.scan(groupedRecords, consumer = consumer)
        return true
    }

    companion object {
        init {
            // 类初始化时调用字符串解码，结果不使用
            ByteStringDecoder.decode(byteArrayOf(), 154)
        }
    }
}
