/*
 * Scans each first-level subdirectory of a directory under external storage for files whose names
 * end with a decoded suffix, and reports them to the consumer as one MenuRow. Matches are first
 * collected as Track holders, then turned into FileEntry badges. The row's weight is the total
 * byte size. The consumer is called once per load, even when nothing matches.
 */
package app.cache.sweep

import app.gallery.model.GalleryItem
import app.adapt.model.FileEntry
import app.adapt.model.LabelPair
import app.adapt.model.MenuRow
import app.adapt.model.Track
import app.storage2.FileUtils2
import app.cache.task.single.CacheTask
import app.util.strings.codec.StringBuilderDecoder
import app.util.text.codec.xor.StringDecoder
import crypto.xor.XorCipher
import java.io.File
import kotlin.random.Random
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2 as Consumer

class CacheSweeper : CacheTask() {

    /**
     * 枚举外部存储下的缓存目录，查找其各一级子目录中的文件。
     *
     * @param consumer 接收扫描结果
     * @return 是否扫描成功
     * @see CacheTask.sweepCache
     */
    override fun load(consumer: Consumer<MenuRow>): Boolean {
        // The row is built before scanning, and its weight and badges are set only after all files
        // are counted.
        val onceSoftPurgeResult = MenuRow(
            3,
            StringDecoder.decode(byteArrayOf(), 3),
            XorCipher.decode(byteArrayOf(), 242),
            null,
            label = LabelPair(StringDecoder.decode(byteArrayOf(), 221), XorCipher.decode(byteArrayOf(), 155)),
        )
        val entries = ArrayList<Track>()
        // The decoded segment is appended directly to the storage path text, not resolved as a
        // child File.
        val externalCacheDir = File(
            StringBuilderDecoder.appendDecoded(
                byteArrayOf(),
                225,
                StringBuilderDecoder.newBuilder(FileUtils2.getExternalStoragePath()),
            ),
        )
        // If the directory is missing or is a file, entries stays empty and the row is still
        // delivered with weight 0 and no badges.
        if (externalCacheDir.exists() && externalCacheDir.isDirectory) {
            externalCacheDir.listFiles()?.forEach { subDir ->
                if (subDir.isDirectory) {
                    // Only direct files of each subdirectory are checked, so deeper nested
                    // directories are not scanned.
                    subDir.listFiles()?.forEach { cacheFile ->
                        if (cacheFile.isFile) {
                            val fileName = cacheFile.name
                            // endsWith is case-sensitive here, since ignoreCase defaults to false.
                            if (fileName.endsWith(StringDecoder.decode(byteArrayOf(), 115))) {
                                // The Track fields are reused: trackId holds the last-modified
                                // millis, title the absolute path and duration the length in
                                // bytes.
                                entries.add(
                                    Track(
                                        trackId = cacheFile.lastModified(),
                                        title = cacheFile.absolutePath,
                                        duration = cacheFile.length(),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

        val list = ArrayList<FileEntry>()
        var totalWeight = 0L
        for (fileItem in entries) {
            val name = StringDecoder.decode(byteArrayOf(), 160)
            val description = StringDecoder.decode(byteArrayOf(), 35)
            // 条目使用随机生成的 ID
            val galleryItem = GalleryItem(
                (1L..Long.MAX_VALUE).random(Random.Default),
                path = fileItem.title,
                title = XorCipher.decode(byteArrayOf(), 189),
            )
            list.add(
                FileEntry(
                    state = 0,
                    type = 3,
                    title = name,
                    description = description,
                    dateAdded = fileItem.trackId,
                    size = fileItem.duration,
                    path = fileItem.title,
                    folder = galleryItem,
                ),
            )
            // For example, files of 1024 and 2048 bytes give a weight of 3072.
            totalWeight += fileItem.duration
        }
        onceSoftPurgeResult.weight = totalWeight
        onceSoftPurgeResult.badges = list
        consumer.accept(onceSoftPurgeResult)
        return true
    }

    /**
     * 不执行实际删除，直接返回成功。
     *
     * @param result 待删除的条目
     * @return 是否删除成功
     * @see CacheTask.delete
     */
    override fun delete(result: MenuRow): Boolean {
        // Since nothing is removed, a later load reports the same files again.
        return true
    }

}
