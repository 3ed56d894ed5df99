/*
 * Keeps an in-memory copy of news tabs and news notices fetched through NewsLoadManager, and
 * refetches them at most once per timeout for a given cache version. load starts refresh on an IO
 * coroutine and passes the Boolean outcome to the consumer. refresh asks cacheTab for the tab
 * list, then asks cache for the notices of the first tab's value. The singleton's fields are
 * shared state: loading marks a refresh in progress, and lastTabId names the version that the
 * cached lists belong to.
 */
package app.news.manager

import app.adapt.model.ApiResult
import app.adapt.model.Consumer
import app.core.base.text.codec.TextDecoder
import app.core.format.text.StringBuilderDecoder
import app.image.screen.ScreenName
import app.image.screen.ScreenRegistry
import app.log.core.LogHelper
import app.share.model.KeyValue
import app.share.model.Notice
import app.storage2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.XorCipher.StringDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {
    /**
     * Set at the start of refresh and cleared at its end; load returns without launching anything
     * while it is true.
     */
    val loading: AtomicBoolean = AtomicBoolean(false)
    var cachedNews: List<Notice>? = null
    var cachedTabs: List<KeyValue>? = null
    /**
     * -1 means no cache version is current; it is set to the version only after a refresh stores a
     * non-empty news list.
     */
    var lastTabId = -1
    var lastKeyword: String? = null

    suspend fun refresh(): Boolean {
        LogHelper.info(ScreenName.instance, StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 33))
        loading.set(true)

        val tabId: Int = NewsLoadManager.getInstance().getCacheVersion()
        var result = false

        val currentTime: Long = Date().getTime()
        val lastRefreshTime: Long = PreferenceStore.preferences.getLong(TextDecoder.decode(byteArrayOf(), 2), 0)
        val interval: Long = currentTime - lastRefreshTime
        val threshold: Long = ScreenRegistry.instance.timeoutMillis
        // Skips fetching when the version is unchanged and fewer than threshold ms have passed.
        // For example, with a 60000 ms threshold and a refresh 30000 ms ago, refresh returns false
        // even though the cached lists stay in place.
        if (tabId == lastTabId && interval < threshold) {
            LogHelper.warn(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 48),
                StringBuilderDecoder.build(
                    byteArrayOf(60, 97), 97,
                    StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 230)).append(interval)
                        .append(TextDecoder.decode(byteArrayOf(), 96)).append(threshold)
                )
            )
        } else {
            // The tab changed or the interval has passed: the tabs and news are fetched again, not taken from the cache
            lastTabId = -1
            val tabs: List<KeyValue>? = cacheTab(tabId)

            if (tabs.isNullOrEmpty()) {
                LogHelper.warn(ScreenName.instance, StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 170))
            } else {
                // The first tab's value is passed as the keyword for the news request.
                val news: List<Notice>? = cache(tabId, tabs[0].value)
                if (!news.isNullOrEmpty()) {
                    // The version and time are recorded only here, so a failed or empty fetch
                    // leaves the next call free to retry at once.
                    lastTabId = tabId
                    PreferenceStore.put(TextDecoder.decode(byteArrayOf(), 146), Date().getTime())
                    result = true
                }
            }
        }
        loading.set(false)
        LogHelper.info(ScreenName.instance, TextDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 149) + result)
        return result
    }

    /**
     * Returns cachedTabs when tabId matches lastTabId and a list is held. Otherwise it fetches
     * with the default tab id from ScreenRegistry, so tabId only decides reuse, not what is
     * requested.
     */
    suspend fun cacheTab(tabId: Int): List<KeyValue>? {
        var tabs: List<KeyValue>? = null
        if (tabId == lastTabId) {
            tabs = cachedTabs
        }
        if (tabs != null) {
            return tabs
        }
        val result: ApiResult<List<KeyValue>?> =
            NewsLoadManager.getInstance().getLoader().fetchHotNews(ScreenRegistry.instance.defaultTabId)
        tabs = result.data
        // A null or empty result is returned but never replaces the list already held.
        if (tabs != null && !tabs.isEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    /**
     * Works like cacheTab but for notices, requesting with the keyword and 1, and it remembers the
     * keyword alongside each non-empty list.
     */
    suspend fun cache(tabId: Int, keyword: String?): List<Notice>? {
        var newsList: List<Notice>? = null
        if (tabId == lastTabId) {
            newsList = cachedNews
        }
        if (newsList != null) {
            return newsList
        }
        val result: ApiResult<List<Notice>?> =
            NewsLoadManager.getInstance().loadNews(keyword, 1)
        newsList = result.data
        if (newsList != null && !newsList.isEmpty()) {
            lastKeyword = keyword
            cachedNews = newsList
        }
        return newsList
    }

    fun load(consumer: Consumer<Boolean>?) {
        if (loading.get()) {
            LogHelper.info(ScreenName.instance, TextDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 234))
            return
        }
        // The consumer is called on the IO dispatcher thread, not the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val result: Boolean = this@NewsCacheManager.refresh()
            consumer?.accept(result)
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: NewsCacheManager by lazy {
            NewsCacheManager()
        }

        fun getInstance(): NewsCacheManager = instance

        init {
            // Decoded values are discarded.
            StringDecoder.decode(byteArrayOf(), 226)
            TextDecoder.decode(byteArrayOf(), 209)
        }
    }
}
