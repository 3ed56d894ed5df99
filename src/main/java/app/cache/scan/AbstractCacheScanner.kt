/*
 * Base for cache scanners: two flags shared with scan implementations, plus a helper that builds a
 * FileEntry from a detail record and a measured file.
 */
package app.cache.scan

import android.net.Uri
import app.adapt.model.FileEntry
import app.adapt.record.detail.DetailRecord
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 缓存扫描器基类。
 */
abstract class AbstractCacheScanner : ScanCallback {
    /**
     * Scans check this between packages, so clearing it stops a scan before the next package.
     */
    @JvmField
    val running = AtomicBoolean(true)
    /**
     * If set when a scan starts, that scan resets it and returns at once.
     */
    @JvmField
    val cancelled = AtomicBoolean(false)

    /**
     * Null size and rank become 0 and null category becomes an empty string; the measured size
     * goes in separately.
     */
    fun buildEntry(
        packageName: String,
        record: DetailRecord,
        filePath: String,
        size: Long,
        category: Int,
        documentUri: Uri?
    ): FileEntry =
        FileEntry(
            packageName,
            record.size ?: 0,
            record.rank ?: 0,
            "",
            record.category.orEmpty(),
            0L,
            size,
            filePath,
            null,
            category,
            documentUri
        )
}
