/*
 * Scans cache for the single package given at construction. load fetches records for that one name
 * from RecordRepository, picks a scanner by SDK level and groups the records with PackageGrouper.
 * It then passes the records and the consumer to scan. delete removes the files listed in a row's
 * badges. packageName is a public mutable field, so it can change between load calls.
 */
package app.apk.scan

import android.os.Build
import android.util.Log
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
 * 单个应用缓存扫描任务
 * 功能：用于扫描指定单个 App 的缓存目录。
 *
 * @constructor 创建 [SingleAppTask]
 * @param [packageName] 应用包名
 * @param [appLabel] 应用显示名称 [备用]
 */
class SingleAppTask(@JvmField var packageName: String, appLabel: String) : CacheTask() {
    /**
     * 当前使用的扫描器
     */
    @JvmField
    var cache: ScanCallback? = null

    /**
     * 执行单 App 缓存扫描
     *
     * @param consumer 缓存扫描结果回调 [MenuRow]
     * @return [Boolean] 是否扫描成功
     */
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        // The property type is non-null, so in practice only an empty name is rejected here.
        if (packageName.isNullOrEmpty()) return false

        // 通过 RecordRepository 加载该包名的记录
        val recordRepository = RecordRepository.getInstance()
        val packageNames = listOf(packageName)
        val entries = recordRepository.loadEntries(packageNames)

        Log.i(ByteStringDecoder.decode(byteArrayOf(), 144) + packageName, XorCipher.decode(byteArrayOf(), 130) + entries?.size)
        if (entries.isNullOrEmpty()) {
            Log.e(XorCipher.decode(byteArrayOf(), 148) + packageName, XorCipher.decode(byteArrayOf(), 227))
            // On a miss the consumer still gets one blank row (empty texts, weight 0, no badges)
            // before false is returned, so callers receive a row either way.
            consumer.accept(MenuRow(title = "", subtitle = "", icon = null, weight = 0L, badges = null))
            return false
        }

        // 根据 Android SDK 版本选择扫描器
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cache = DocumentScanner()  // Android 11 及以上
            cache as DocumentScanner
        } else {
            cache = PackageCacheScanner()  // Android 10 及以下
            cache as PackageCacheScanner
        }

        // 使用 PackageGrouper 按包名聚合记录
        val groupedRecords = PackageGrouper.groupByPackage(packageNames, entries)
        // true only means scan was started on the grouped records for this one package.
        scanner.scan(groupedRecords, consumer = consumer)
        return true
    }

    /**
     * 删除指定缓存条目
     *
     * @param row 要删除的缓存记录
     * @return [Boolean] 是否删除成功
     */
    override fun delete(row: MenuRow): Boolean {
        // Stops at the first badge path that throws and returns false; null badges count as
        // success, and the FileUtils2.delete result is ignored.
        return try {
            row.badges?.forEach { badge ->
                FileUtils2.delete(badge.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            // 类初始化时调用字符串解码，结果不使用
            XorCipher.decode(byteArrayOf(), 82)
        }
    }
}
