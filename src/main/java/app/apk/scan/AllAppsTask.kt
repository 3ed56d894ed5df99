/*
 * Scans cache for every installed non-system app except this one. load filters the installed
 * package list and queries records for those names through a RecordNormalizer. It then groups the
 * records per package with PackageGrouper and hands them, with the consumer, to a scanner chosen
 * by SDK level. delete removes the files listed in a row's badges. The chosen scanner stays in
 * cache after load returns.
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
import app.records.sync.RecordNormalizer
import app.records.sync.RecordRepository
import app.cache.scan.DocumentScanner
import app.cache.scan.PackageCacheScanner
import app.cache.scan.ScanCallback
import app.storage2.FileUtils2
import app.util.text.codec.bytes.ByteStringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import textcodec.runtime.XorCipher

/**
 * 全部应用缓存扫描任务
 * 功能：遍历设备上已安装的非系统 App，从 [RecordRepository] 查询对应的缓存清理记录，
 *         匹配到记录后，根据 Android 版本选择对应方式扫描缓存路径
 */
class AllAppsTask : CacheTask() {
    /**
     * 当前使用的扫描器
     */
    @JvmField
    var cache: ScanCallback? =  null

    /**
     * 删除指定缓存条目
     *
     * @param row 要删除的缓存记录
     * @return [Boolean] 是否删除成功
     */
    override fun delete(row: MenuRow): Boolean {
        // Deletes each badge path in order; if one throws, the rest are skipped and false is
        // returned. A null badges list yields true, and the result of FileUtils2.delete is not
        // checked, so true only means nothing threw.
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
     * 执行全部 App 缓存扫描任务
     *
     * @param consumer 缓存扫描结果回调
     * @return [Boolean] 是否扫描成功
     */
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        val context = ComponentHolder.baseAppComponent.getContext()
        // 扫描所有已安装的非系统 App（排除自身）
        val packageInfoList: MutableList<PackageInfo> = ArrayList()
        val pm = context.getPackageManager()
        // Flags 0 asks for basic PackageInfo only; from Android 11 the list is also limited by
        // package visibility rules unless the app may query all packages.
        val packageInfos = pm.getInstalledPackages(0)
        for (packageInfo in packageInfos) {
            // Drops null entries, packages without ApplicationInfo, this app itself and anything
            // with FLAG_SYSTEM, which updated system apps also carry.
            if (packageInfo == null || packageInfo.applicationInfo == null ||
                packageInfo.packageName == context.getPackageName() ||
                (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            ) {
                continue
            }
            packageInfoList.add(packageInfo)
        }

        Log.i(ByteStringDecoder.decode(byteArrayOf(), 54), ByteStringDecoder.decode(byteArrayOf(), 39) + packageInfoList.size)

        // 通过 RecordRepository 的记录源查询记录，并交回记录源处理
        val packageNames = packageInfoList.map { it.packageName }
        val recordRepository = RecordRepository.getInstance()
        val recordSource = RecordNormalizer()
        // databaseLazy is resolved on first access; the query uses only the filtered names, and
        // the entries go through normalize before they are counted or grouped.
        val entries = recordSource.databaseLazy.value.queryByKeys(packageNames)
        recordSource.normalize(entries)

        Log.i(ByteStringDecoder.decode(byteArrayOf(), 235), XorCipher.decode(byteArrayOf(), 113) + entries?.size)
        // A null or empty result, including when no user apps were found at all, ends the task
        // with false and the consumer is never called.
        if (entries.isNullOrEmpty()) {
            Log.e(XorCipher.decode(byteArrayOf(), 149), ByteStringDecoder.decode(byteArrayOf(), 118))
            return false
        }

        // 使用 PackageGrouper 按包名聚合记录
        val groupedRecords = PackageGrouper.groupByPackage(packageNames, entries)
        // 根据 Android SDK 版本选择扫描器
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cache = DocumentScanner()
            cache as DocumentScanner  // Android 11 及以上
        } else {
            cache = PackageCacheScanner()
            cache as PackageCacheScanner  // Android 10 及以下
        }
        // Returns true as soon as scan has been called, however many rows it produces.
        scanner.scan(groupedRecords, consumer = consumer)
        return true
    }

    companion object {
        init {
            // 类初始化时调用字符串解码，结果不使用
            ByteStringDecoder.decode(byteArrayOf(), 231)
        }
    }
}
