/*
 * Loads news pages for a keyword into two LiveData streams, newsResults for reset loads and
 * moreResults for appended pages, and splices ad holders into item lists. loadNews uses a one-time
 * cached list when the tab and keyword match, otherwise requests a page, and runs a direct fetch
 * when a reset load fails. fillPlaceholders keeps resetPending and pageOffset between calls so ad
 * spacing carries across pages.
 */
package app.news.single.history

import androidx.lifecycle.MutableLiveData
import com.guard.runtime.text.codec.StringDecoder
import api.base.ApiViewModel
import app.adapt.model.ApiResult
import com.sample.api.share.core.LogChannel
import app.share.model.Notice
import app.image.screen.ScreenRegistry
import com.sample.api.share.log.info
import sdk.config.KeyedValue
import app.news.impl.bootstrap.StringPoolInit
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.ad.template.media.ImageTextAdHolder
import app.ad.template.media.PicMediaAdHolder
import app.ad.template.media.VideoMediaAdHolder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class NewsViewModel(
    private val repository: StringPoolInit
) : ApiViewModel() {

    val newsResults = MutableLiveData<ApiResult<List<Notice>>>()
    val moreResults = MutableLiveData<ApiResult<List<Notice>>>()
    /**
     * Last page that loaded successfully; reset loads target page 1, other loads target this value
     * plus one.
     */
    private val pageCounter = AtomicInteger(0)
    /**
     * Stays true from a reset until the first ad is placed, and decides which spacing pageSize
     * returns.
     */
    private var resetPending = true

    /**
     * Number of items after the last placed ad when the previous list ended; it shortens the first
     * gap in the next call.
     */
    private var pageOffset = 0

    // Fallback load used when the first page request did not succeed
    private suspend fun loadNewsPage(keyword: String?) {
        val query = keyword ?: StringDecoder.decodeString(byteArrayOf(), 195)
        val news = NewsLoadManager.getInstance().getLoader().fetchNewsList(query)
        // Only a non-empty list is published, so a null or empty fetch leaves the failed result
        // already sent by loadNews as the latest value.
        if (news != null && news.isNotEmpty()) {
            newsResults.oooOO(
                ApiResult(
                    code = 0,
                    message = ooOOoO0_2.oOOooo00(byteArrayOf(), 229),
                    data = news
                )
            )
        }
    }

    // Inserts a randomly chosen ad holder every pageSize() items
    fun fillPlaceholders(
        isReset: Boolean,
        rawList: List<Any>
    ): List<Any> {
        val config = ScreenRegistry.getInstance()
        // When attached, the list comes back unchanged and the spacing state is left as it was.
        if (config.attached) return rawList

        val list = rawList.toMutableList()

        if (isReset) {
            resetPending = true
            pageOffset = 0
        }

        // Example with maxEntries 3 and retries 4 after a reset on 10 items: ads go in at index 3,
        // then at 3 + 4 + 1 = 8, because resetPending is false by then. nextPos ends at 13.
        var nextPos = pageSize() - pageOffset
        if (nextPos < 0) nextPos = 0

        while (nextPos < list.size) {
            val areaType = IntRange(0, 2).random(Random.Default)
            val holder = when (areaType) {
                1 -> PicMediaAdHolder()
                2 -> VideoMediaAdHolder()
                else -> ImageTextAdHolder()
            }
            list.add(nextPos, KeyedValue(StringDecoder.decodeString(byteArrayOf(), 250), holder))
            resetPending = false
            nextPos += pageSize() + 1
        }

        // Continuing the example: 12 - (13 - 4) = 3 items follow the last ad, so the next call
        // starts at 4 - 3 = 1.
        pageOffset = list.size - (nextPos - pageSize())
        return list
    }

    fun pageSize(): Int {
        return if (resetPending) ScreenRegistry.getInstance().maxEntries else ScreenRegistry.getInstance().retries
    }

    fun loadNews(isReset: Boolean, keyword: String?) {
        launch {
            // A failed load leaves pageCounter unchanged, so the next load-more call asks for the
            // same page again.
            val targetPage = if (isReset) 1 else pageCounter.get() + 1
            val cacheManager = NewsCacheManager.instance
            val currentTabId = NewsLoadManager.getInstance().getCacheVersion()

            // A cached list for the same tab and keyword is used once, then cleared
            val result = if (cacheManager.lastTabId == currentTabId && keyword == cacheManager.lastKeyword) {
                val cachedList = cacheManager.cachedNews
                if (cachedList != null && cachedList.isNotEmpty()) {
                    LogChannel.DEFAULT.info(
                        StringDecoder.decodeString(byteArrayOf(), 74),
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 12)
                    )
                    // Clearing these fields lets the cached list serve only one load.
                    cacheManager.lastKeyword = null
                    cacheManager.cachedNews = null
                    ApiResult(0, ooOOoO0_2.oOOooo00(byteArrayOf(), 229), cachedList)
                } else {
                    NewsLoadManager.getInstance().loadNews(keyword, targetPage)
                }
            } else {
                NewsLoadManager.getInstance().loadNews(keyword, targetPage)
            }

            if (result.isSuccess) {
                pageCounter.set(targetPage)
            }

            if (isReset) {
                newsResults.oooOO(result)
                // The direct fetch runs only for failed reset loads, and after the failed result
                // has been passed to newsResults.
                if (!result.isSuccess) {
                    loadNewsPage(keyword)
                }
            } else {
                moreResults.oooOO(result)
            }
        }
    }

    companion object {
        init {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 221)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 43)
        }
    }
}
