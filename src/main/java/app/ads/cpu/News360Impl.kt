/*
 * Fetches news categories and news lists from a remote news service and reads or writes cached
 * notice lists, all gated on state held by ScreenRegistry. Each fetch moves to the IO dispatcher,
 * takes the current screen, checks isEnabled(0), makes a blocking Retrofit call and maps the
 * result to an ApiResult whose code is 0 on success and 1 on failure. Both news-list fetches share
 * one mapper that turns News items into Notice objects. Each notice carries a NewsItemBinder that
 * attaches click handlers once a view holder is bound. Cache writes and reads are handed to
 * separate helper objects on the IO dispatcher.
 */
package app.ads.cpu

import app.adapt.model.ApiResult
import app.sdk.common.base.ViewBinder
import app.network.client.RetrofitFactory
import app.storage2.AppContextProvider
import app.image.screen.ScreenRegistry
import app.image.screen.ScreenName
import app.share.model.KeyValue
import app.share.model.Notice
import app.sdk.common.module.screen.entity.NoticeViewHolder
import app.log.core.LogHelper
import app.news.api.NewsApi
import app.news.api.NewsServer
import app.news.source.NewsDataSource
import app.util.text.codec.bytes.ByteStringDecoder
import crypto.strings.XorCipher

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate

import android.content.Context
import android.view.View

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Impl : NewsDataSource {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create a single shared instance.
         */
        private val newsImplLazy = lazy { News360Impl() }

        fun getInstance(): News360Impl = newsImplLazy.value

        init {
            ByteStringDecoder.decode(byteArrayOf(), 216)
        }

        // The cache file is named after the hex digest of the path; an empty path is used as is.
        internal fun getCacheFile(path: String): File {
            // A hashing failure falls back to the raw path as the file name instead of failing the
            // lookup.
            val filename: String = if (path.isEmpty()) path else try {
                val digest = MessageDigest.getInstance(XorCipher.decodeString(byteArrayOf(), 45))
                val bytes = digest.digest(path.toByteArray(Charsets.UTF_8))
                val buffer = StringBuffer()
                for (b in bytes) {
                    // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes "ff"
                    // rather than "ffffffff".
                    var hex = Integer.toHexString(b.toInt() and 0xff)
                    // Short results such as "a" from byte 10 get a decoded prefix before being
                    // appended.
                    if (hex.length == 1) {
                        hex = XorCipher.decodeString(byteArrayOf(), 124) + hex
                    }
                    buffer.append(hex)
                }
                buffer.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                path
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                path
            } catch (e: IOException) {
                e.printStackTrace()
                path
            }

            // externalCacheDir is null when external storage is unavailable, in which case the
            // internal cacheDir is used.
            val parentFile = AppContextProvider.getContext().let {
                it.externalCacheDir ?: it.cacheDir
            }
            // The subdirectory is only named here; nothing in this method creates it on disk.
            val cacheDir = File(parentFile, XorCipher.decodeString(byteArrayOf(), 4))
            return File(cacheDir, filename)
        }
    }

    /**
     * The service is built on first use, so NewsServer.baseUrl is read once and later changes to
     * it are not picked up; an empty base URL falls back to a decoded default.
     */
    private val serviceLazy = lazy {
        RetrofitFactory.instance.createService(
            NewsServer.baseUrl.ifEmpty { ByteStringDecoder.decode(byteArrayOf(), 125) },
            NewsApi::class.java,
            null
        )
    }

    private val service: NewsApi
        get() = serviceLazy.value

    override suspend fun writeToCache(
        url: String,
        notices: List<Notice>?
    ): Boolean {
        // Returns false without writing when caching is disabled or notices is null; an empty list
        // still goes to the writer, and the log reports size 0 for null.
        val isEnabled = ScreenRegistry.instance.enabled
        LogHelper.info(
            ScreenName.instance,
            ByteStringDecoder.decode(byteArrayOf(), 19),
            XorCipher.decodeString(byteArrayOf(), 217) + isEnabled + ByteStringDecoder.decode(byteArrayOf(), 18) + (notices?.size ?: 0)
        )

        if (!isEnabled || notices == null) return false

        // File work runs on the IO dispatcher; the writer's Boolean is the method's result.
        return withContext(Dispatchers.IO) {
            WriteToCacheLambda(notices, this@News360Impl, url).writeCache()
        }
    }

    override suspend fun fetchHotNews(attr: Int): ApiResult<List<KeyValue>> = withContext(Dispatchers.IO) {
        val currentScreen = ScreenRegistry.instance.currentScreen()
            ?: return@withContext ApiResult(
                1,
                ByteStringDecoder.decode(byteArrayOf(), 56)
            )

        // A missing screen and a disabled screen both give code 1, each with its own message.
        if (!currentScreen.isEnabled(0)) {
            return@withContext ApiResult(
                1,
                XorCipher.decodeString(byteArrayOf(), 221)
            )
        }

        // execute() blocks, which is why the call runs inside withContext(Dispatchers.IO); any
        // Throwable, network or parsing, is logged and becomes a null response.
        val rsp: HttpResponse<List<NewsCate>>? = try {
            service.getNewsTabs(
                currentScreen.name, currentScreen.attached,
                currentScreen.timeoutMillis, currentScreen.retries, currentScreen.host
            ).execute()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (rsp == null) {
            ApiResult(
                1,
                ByteStringDecoder.decode(byteArrayOf(), 96)
            )
        } else {
            val cateList = rsp.data
            // Null data and an empty category list are both reported as failure.
            if (cateList.isNullOrEmpty()) {
                ApiResult(
                    1,
                    XorCipher.decodeString(byteArrayOf(), 164)
                )
            } else {
                val list = ArrayList<KeyValue>()
                for (cate in cateList) {
                    // Unavailable categories are dropped, so a response with none available yields
                    // code 0 with an empty list.
                    if (cate.available) {
                        list.add(KeyValue(cate.name, cate.c))
                    }
                }
                ApiResult(
                    0,
                    XorCipher.decodeString(byteArrayOf(), 229), list
                )
            }
        }
    }

    override suspend fun fetchNewsPage(attr: String, loadingType: Int): ApiResult<List<Notice>> {
        return withContext(Dispatchers.IO) {
            val currentScreen = ScreenRegistry.instance.currentScreen()
                ?: return@withContext ApiResult(
                    1,
                    XorCipher.decodeString(byteArrayOf(), 254)
                )
            if (!currentScreen.isEnabled(0)) {
                return@withContext ApiResult(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 8)
                )
            }

            // Same gating and error handling as fetchHotNews, with attr passed through to the
            // request.
            val rsp: HttpResponseWarp<List<News>>? = try {
                service.getMessageNews(
                    currentScreen.name, currentScreen.attached, attr,
                    currentScreen.timeoutMillis, currentScreen.retries, currentScreen.host
                ).execute()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            return@withContext toLoadResult(rsp)
        }
    }


    /**
     * Shared by fetchNewsPage and fetchNewsCates; failure comes from a null response or from null
     * or empty nested data.data, never from individual items.
     */
    private fun toLoadResult(
      response:  HttpResponseWarp<List<News>>?
    ): ApiResult<List<Notice>>{
        if (response == null) {
            return ApiResult(
                1,
                ByteStringDecoder.decode(byteArrayOf(), 186)
            )
        }

        val newsList = response.data?.data
        if (newsList.isNullOrEmpty()) {
            return ApiResult(
                1,
                ByteStringDecoder.decode(byteArrayOf(), 110)
            )
        }

        val list: MutableList<Notice> = ArrayList()
        for (news in newsList) {
            val notice = Notice()

            // The mapping is not name for name: title goes to code, timestamp to url and url to
            // footer, so readers of Notice must use these fields.
            notice.code = news.title
            notice.source = ""
            notice.origin = news.from
            notice.url = news.timestamp
            notice.tags = news.imageUrls
            notice.footer = news.url
            notice.note = XorCipher.decodeString(byteArrayOf(), 23)
            // Each notice gets its own binder holding a reference back to that notice for click
            // handling.
            notice.tracker = NewsItemBinder(notice)
            // type is 1 when there is at least one image URL, otherwise 0; three URLs give 1, null
            // tags give 0.
            notice.type = if ((notice.tags?.size ?: 0) > 0) 1 else 0
            list.add(notice)
        }
        return ApiResult(
            0,
            XorCipher.decodeString(byteArrayOf(), 229), list
        )
    }

    /**
     * Follows the fetchNewsPage flow but calls getQihooNews without attr.
     */
    override suspend fun fetchNewsCates(attr: Int): ApiResult<List<Notice>> =
        withContext(Dispatchers.IO) {

            val currentScreen = ScreenRegistry.instance.currentScreen()
                ?: return@withContext ApiResult(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 209)
                )

            if (!currentScreen.isEnabled(0)) {
                return@withContext ApiResult(
                    1,
                    XorCipher.decodeString(byteArrayOf(), 26)
                )
            }

            val rsp: HttpResponseWarp<List<News>>? = try {
                service.getQihooNews(
                    currentScreen.name, currentScreen.attached,
                    currentScreen.timeoutMillis, currentScreen.retries, currentScreen.host
                ).execute()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            return@withContext toLoadResult(rsp)
        }

    override suspend fun fetchNewsList(url: String): List<Notice>? {
        val isEnabled = ScreenRegistry.instance.enabled
        LogHelper.info(ScreenName.instance, ByteStringDecoder.decode(byteArrayOf(), 153),
            XorCipher.decodeString(byteArrayOf(), 124) + isEnabled)
        // Disabled returns null, which callers can tell apart from whatever the cache reader
        // returns.
        return if (isEnabled) {
            withContext(Dispatchers.IO) {
                ReadFromCacheAction(this@News360Impl, url).read()
            }
        } else null
    }

    internal class NewsItemBinder(val newsItem: Notice) : ViewBinder<NoticeViewHolder> {
        var title = ""
        /**
         * The lookup runs on first access, usually the first click, and keeps that result, so a
         * later title from rebinding is not seen.
         */
        val titleLookup = lazy {
            ScreenRegistry.instance.find(title)
        }
        /**
         * Starts as the application context and is replaced by the bound view's context in accept.
         */
        var context: Context = AppContextProvider.getContext()

        /**
         * The listener reads context and titleLookup when clicked, so values set by accept after
         * construction are used.
         */
        val clickListener = View.OnClickListener {
            ActivityLaunchClickListener(NewsCacheStore.Host(context, newsItem, titleLookup)).onClick(it)
        }

        override fun accept(holder: NoticeViewHolder) {
            title = holder.key
            context = holder.anchor.context
            // Every start view gets the same listener, and clicks on any of them open the same
            // notice.
            for (view in holder.startViews) {
                view.setOnClickListener(clickListener)
            }
        }
    }
}
