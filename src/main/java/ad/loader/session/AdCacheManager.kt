/*
 * Global singleton that moves submitted loaders through one shared pending queue to per-alias
 * PlacementLoader instances. submit reports LOAD_START, enqueues the request, then drains the
 * queue at once. Each request is either rejected by the configured predicates with LOAD_FAILED or
 * handed to its placement loader, which is told to load.
 */
package ad.loader.session

import app.ads.slot.DefaultTag
import app.ads.slot.LoggerConfig
import app.ads.base.slot.log.info
import ad.controller.AdLoader
import app.queue.PendingQueue
import app.text.cipher.core.impl.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [AdCacheManager]
 * 缓存管理器（全局单例）。
 * 负责调度广告加载任务，维护待处理队列（[pending]）。
 * 按广告位别名分发给对应的 [PlacementLoader] 执行加载。
 */
class AdCacheManager private constructor() {
    /**
     * One loader per placement alias, created lazily under the instance lock.
     */
    private val loaders = ConcurrentHashMap<String, PlacementLoader>()
    val pending = PendingQueue<AdLoader>()
    private var processing = AtomicBoolean(false)

    fun getOrCreateLoader(ad: AdLoader): PlacementLoader? {
        val placementId = ad.spec.alias
        if (placementId.isEmpty()) {
            return null
        }
        synchronized(this) {
            var loader = loaders[placementId]
            if (loader == null) {
                loader = PlacementLoader(placementId)
                loaders[placementId] = loader
            }
            return loader
        }
    }

    @Synchronized
    fun processQueue() {
        // The JVM lock is reentrant, so this flag makes a nested call from the same thread return
        // at once and leaves new items for the loop already running.
        if (processing.get()) return
        processing.set(true)

        while (true) {
            val ad = pending.queue.poll() ?: break
            if (shouldLoad(ad)) {
                // An empty alias yields no loader, so the request leaves the queue with no status
                // reported.
                val loader = getOrCreateLoader(ad) ?: continue
                loader.pendingAds.queue.add(ad)
                loader.loadAd(false)
            } else {
                ad.onStatus(AdStatus.LOAD_FAILED)
            }
        }
        processing.set(false)
    }

    /** 任一过滤条件命中时不加载该请求。 */
    private fun shouldLoad(ad: AdLoader): Boolean {
        // Example: with two predicates, the first one returning true logs the spec and rejects the
        // request without testing the second.
        for (predicate in LoggerConfig.current().predicates) {
            val check = predicate.apply(ad.spec)
            if (check) {
                DefaultTag.info(
                    StringDecoder.decode(byteArrayOf(), 1),
                    StringDecoder.decode(byteArrayOf(), 190) + ad.spec
                )
                return false
            }
        }
        return true
    }

    fun submit(ad: AdLoader) {
        ad.onStatus(AdStatus.LOAD_START)
        pending.queue.add(ad)
        processQueue()
    }

    companion object {
        val instance: AdCacheManager by lazy { AdCacheManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 122)
        }
    }
}
