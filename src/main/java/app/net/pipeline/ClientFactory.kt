/*
 * Assembles SyncManager instances, each from four CacheTask objects and a limit chosen by the cfg
 * flag. It also supplies the two SingleAppTask builders that head those task lists. Each builder
 * decodes its two arguments from byte arrays, using the key passed with each array.
 */
package app.net.pipeline

import app.junk.scan.SyncManager
import app.apk.scan.SingleAppTask as ApkScanTask
import app.cache.sweep.CacheSweeper
import app.cache.sweep.DocumentFileLoader
import app.cache.sweep.FetchPagesTask
import app.cache.sweep.LocalFileScan
import app.cache.sweep.RemoteFileScan
import app.cache.sweep.SafFileScanner
import app.cache.task.single.CacheTask
import app.util.strings.codec.xor.XorCipher
import codec.text.ByteStringDecoder

object ClientFactory {

    /**
     * Builds a [SyncManager] from [newResponseBuilder] and the fetch, local and SAF scans.
     * [cfg] selects the larger limit.
     */
    fun createClient(cb: SyncManager.Callback2? = null, cfg: Boolean = false): SyncManager {
        val items = ArrayList<CacheTask>()
        // With cfg true the limit is 0x20 (32); otherwise it is 2.
        val limit = when {
            cfg -> { 0x20 }
            else -> { 2 }
        }
        newResponseBuilder()
        items.addAll(arrayListOf<CacheTask>(newResponseBuilder(), FetchPagesTask(), LocalFileScan(), SafFileScanner()))
        // Limit, items and listener are set on the Builder inside apply, so the SyncManager
        // constructor receives them already configured.
        return SyncManager(SyncManager.Builder().apply {
            setLimit(limit)
            setItems(items)
            listener = cb
        })
    }

    /**
     * Builds a [SyncManager] from [newRequestBuilder] and the remote, sweep and document scans.
     * [cfg] selects the larger limit.
     */
    fun createTestClient(cb: SyncManager.Callback2? = null, cfg: Boolean = false): SyncManager {
        val items = ArrayList<CacheTask>()
        val limit = when {
            // With cfg true the limit is 0x40 (64), else 4, which is twice each value createClient
            // uses.
            cfg -> { 0x40 }
            else -> { 4 }
        }
        newResponseBuilder()
        items.addAll(arrayListOf<CacheTask>(newRequestBuilder(), RemoteFileScan(), CacheSweeper(), DocumentFileLoader()))

        return SyncManager(SyncManager.Builder().apply {
            setLimit(limit)
            setItems(items)
            listener = cb
        })
    }

    fun newRequestBuilder(): CacheTask {
        // Unlike newResponseBuilder, this builder takes its first argument from ByteStringDecoder
        // and its second from XorCipher.
        return ApkScanTask(ByteStringDecoder.decode(byteArrayOf(), 190), XorCipher.decrypt(byteArrayOf(), 96))
    }

    fun newResponseBuilder(): CacheTask {
        return ApkScanTask(XorCipher.decrypt(byteArrayOf(), 196), ByteStringDecoder.decode(byteArrayOf(), 13))
    }
}
