/*
 * Turns content-feed data into feed articles. Tab loading is handed to channelProvider. Article
 * loading configures a request on the shared manager, advances its page counter, starts a load and
 * queues a CpuAdSingle in the manager's pendingRequests. When that future yields a response, the
 * items are filtered by type and mapped to CpuFeedItem objects whose images, source, date and
 * summary depend on each item's type. Each item's click callback is a FontSizeConsumer bound to
 * this loader, and it changes the font size that later requests read from the same manager.
 */
package app.cpu.feed.adapter

import android.content.Context
import app.feed.ui.ApiProvider
import app.feed.ui.Article
import app.feed.ui.StatusItem
import app.feed.cpu.manager.CpuFeedManager
import app.feed.cpu.manager.CpuFeedManager.CpuAdSingle
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

abstract class AbstractCpuFeedLoader(
    val placementId: String,
    val context: Context,
    val appSid: String
) : ApiProvider.Repository {
    /**
     * Lazy, so each loader creates at most one CpuFeedManager, on first use by loadArticles or a
     * click callback; its fontSize and pageNumber are shared by both.
     */
    val cpuDataHolder = lazy { CpuFeedManager(context, appSid) }
    /**
     * -1 means not yet parsed from placementId.
     */
    var cachedPageSize = -1
    abstract val channelProvider: ApiProvider.Repository

    override fun loadTabs(): oo000Oo_2<List<StatusItem>> {
        return channelProvider.loadTabs()
    }

    /**
     * The requested page comes from manager.pageNumber and its size from cachedPageSize, not from
     * the page and pageSize arguments.
     */
    override fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>> {
        val manager = cpuDataHolder.value
        // Parsed once; stays -1 when placementId is empty, falls back to 1022 when it is not numeric
        if (cachedPageSize == -1 && placementId.isNotEmpty()) {
            val parsed = placementId.toIntOrNull()
            cachedPageSize = parsed ?: 1022
        }

        // For example, "123" gives 123 and "abc" gives 1022, while an empty placementId passes -1
        // through to loadAd.
        val finalPageSize = cachedPageSize
        
        val requestBuilder = CPUAdRequest.Builder()
        // fontSize is set by FontSizeConsumer on click, so a changed setting takes effect only
        // from the next request.
        requestBuilder.setLpFontSize(manager.fontSize)
        requestBuilder.setDownloadAppConfirmPolicy(1)
        
        // Parameters and timeout are set before loadAd so that they apply to this load.
        manager.nativeManager.setRequestParameter(requestBuilder.build())
        manager.nativeManager.setRequestTimeoutMillis(10000)
        
        val future = CpuAdSingle()
        // Incremented before loading, so each call asks for the page after the one requested by
        // the previous call.
        manager.pageNumber += 1
        manager.nativeManager.loadAd(manager.pageNumber, finalPageSize, true)
        
        // Guarded by the list's own monitor, the lock that any other code touching pendingRequests
        // has to take.
        synchronized(manager.pendingRequests) {
            manager.pendingRequests.add(future)
        }
        manager.logger.log(ooO00ooO.ooO00ooO(byteArrayOf(), 90) + future.hashCode())

        // Runs when the future yields a response; a response that is not a list of IBasicCPUData
        // fails the cast.
        return future.oooOO { response ->
            val validItems = (response as List<IBasicCPUData>).filter { it.type != ooO00ooO.ooO00ooO(byteArrayOf(), 86) }
            
            val feedItems = validItems.map { cpu ->
                val item = CpuFeedItem()
                item.cpuData = cpu
                item.contentUrl = cpu.contentClickUrl
                
                val images = cpu.imageUrls
                val smallImages = cpu.smallImageUrls
                
                // More than two small images gives the first three; otherwise the first large
                // image is used, and if there is none, the thumbnail. For example, two small
                // images plus one large image gives just that large image.
                if (!smallImages.isNullOrEmpty() && smallImages.size > 2) {
                    item.tags = listOf(smallImages[0], smallImages[1], smallImages[2])
                } else if (!images.isNullOrEmpty()) {
                    item.tags = listOf(images[0])
                } else {
                    item.tags = listOf(cpu.thumbUrl)
                }
                
                item.title = cpu.title
                
                when (cpu.type) {
                    ooO00ooO.ooO00ooO(byteArrayOf(), 138) -> {
                        // A null or empty brandName falls back to a fixed label.
                        item.from = cpu.brandName.takeUnless { it.isNullOrEmpty() } ?: ooO00ooO.ooO00ooO(byteArrayOf(), 216)
                        item.formattedDate = ooOOoO0_2.oOOooo00(byteArrayOf(), 254)
                        item.content = ooOOoO0_2.oOOooo00(byteArrayOf(), 182)
                    }
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 207) -> {
                        item.from = cpu.author
                        item.formattedDate = cpu.updateTime
                        item.content = ooOOoO0_2.oOOooo00(byteArrayOf(), 122)
                    }
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 83) -> {
                        item.from = cpu.author
                        item.formattedDate = cpu.updateTime
                        item.content = ooO00ooO.ooO00ooO(byteArrayOf(), 80)
                    }
                    ooO00ooO.ooO00ooO(byteArrayOf(), 39) -> {
                        item.from = cpu.author
                        item.formattedDate = cpu.updateTime
                        item.content = ooO00ooO.ooO00ooO(byteArrayOf(), 251)
                    }
                    else -> item.formattedDate = ""
                }
                
                item.clickCallback = FontSizeConsumer(this)
                item
            }
            
            feedItems
        }
    }
}
