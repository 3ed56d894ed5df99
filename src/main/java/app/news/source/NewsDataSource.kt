/*
 * Declares suspend functions that load notice lists per channel, paged results, hot items and
 * categories, and that persist a possibly null list under a cache name.
 */
package app.news.source

import app.adapt.model.ApiResult
import app.share.model.KeyValue
import app.share.model.Notice

interface NewsDataSource {

    /** 新闻列表 */
    suspend fun fetchNewsList(channel: String): List<Notice>?

    suspend fun fetchNewsPage(channel: String, firstRequest: Int): ApiResult<List<Notice>>
    suspend fun fetchHotNews(about: Int): ApiResult<List<KeyValue>>

    suspend fun fetchNewsCates(channel: Int): ApiResult<List<Notice>>

    suspend fun writeToCache(cacheName: String, newsList: List<Notice>?):Boolean
}
