/*
 * Loads a page of news items from a source picked by the current screen's kind. loadNews gets that
 * source from getLoader and fetches either a keyword page or a category page. On page 1 it writes
 * the data to the cache under the url or a decoded default key, then logs the result.
 */
package app.news.manager

import app.adapt.model.ApiResult
import app.ads.cpu.CpuAdProvider
import app.ads.cpu.News360Impl
import app.image.screen.ScreenRegistry
import app.log.core.LogHelper
import app.log.info
import app.news.source.NewsDataSource
import app.share.model.Notice
import app.text.codec.decode.strings.StringDecoder
import cipher.xor.XorCipher

/**
 * 业务 主入口 加载数据
 */
class NewsLoadManager private constructor() {

    companion object {
        private val lazyInstance = lazy { NewsLoadManager() }

        init {
            XorCipher.decode(byteArrayOf(), 235)
            XorCipher.decode(byteArrayOf(), 18)
        }

        /**
         * Creates the single instance lazily on the first call.
         */
        fun getInstance(): NewsLoadManager = lazyInstance.value
    }

    /**
     * 当前 的screen
     */
    fun getCacheVersion(): Int {
        // Returns 0 when there is no current screen.
        return ScreenRegistry.getInstance().currentScreen()?.kind ?: 0
    }


    /**
     *  url 关键词
     *  page 分页
     */
    suspend fun loadNews(
        url: String? = null,
        page: Int,
    ): ApiResult<List<Notice>> {
        // A non-null url fetches pages for that keyword, while null fetches the category listing.
        val apiResult = if (null != url) {
            getLoader().fetchNewsPage(url, page)
        } else {
            getLoader().fetchNewsCates(page)
        }
        val keyWord = url ?: StringDecoder.decode(byteArrayOf(), 173)

        // Only page 1 is written, so later pages never reach the cache.
        if (page == 1) {
            val ret = getLoader().writeToCache(keyWord, apiResult.data)
            LogHelper.info(
                XorCipher.decode(byteArrayOf(), 227),
                "${XorCipher.decode(byteArrayOf(), 205)}$ret"
            )
        }
        return apiResult
    }

    fun getLoader(): NewsDataSource {
        // Kind 1 selects CpuAdProvider, and any other value, including 0 when no screen is
        // current, selects News360Impl.
        if (getCacheVersion() == 1) {  // cpu版本
            return CpuAdProvider.getInstance()
        }
        return News360Impl.getInstance()
    }

}
