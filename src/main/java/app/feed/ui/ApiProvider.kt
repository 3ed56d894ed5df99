package app.feed.ui

import app.base.holder.ComponentHolder
import app.news.api.NewsServer
import com.google.gson.reflect.TypeToken
import com.tz.gg.zz.nfs.FileDiskKv
import com.vimedia.core.kinetic.common.param.Utils
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The feed's data sources. [Repository] is what a feed source gives the news pages: its channel tabs
 * and a page of articles (the server feed, the Baidu content loaders, the fixed channel lists).
 * The one [instance] holds the news server's client ([api]) and the product id and channel the
 * server asks for; the companion holds the feed's caches: the channel tabs for a day ([timedCache])
 * and the last loaded articles on disk ([kvStoreLazy] under [kvStoreName]).
 */
class ApiProvider private constructor() {

    interface Repository {
        /** The channel tabs of this source. */
        fun loadTabs(): oo000Oo_2<List<StatusItem>>

        /** Page [page] of articles, [pageSize] at most (the Baidu loaders take their channel id here). */
        fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>>
    }

    /** The news server's client; its address is the news setting [NewsServer.baseUrl]. */
    val api: NewsApi by lazy {
        val logging = HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(NewsServer.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ObservableCallAdapterFactory)
            .build()
            .create(NewsApi::class.java)
    }

    /** The product id the server asks for (pid): the ad SDK's project id. */
    val accountId: String get() = Utils.get_prjid().orEmpty()

    /** The distribution channel the server asks for (cha). */
    val deviceId: String get() = Utils.getChannel().orEmpty()

    /**
     * Adapts service methods returning [oo000Oo_2]: the request runs when subscribed (off the calling
     * thread, as RxJava's Retrofit adapter enqueues it) and emits the parsed body once.
     */
    private object ObservableCallAdapterFactory : CallAdapter.Factory() {
        private val rx = RxJava3CallAdapterFactory.create()

        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != oo000Oo_2::class.java || returnType !is ParameterizedType) return null
            val bodyType = getParameterUpperBound(0, returnType)
            val observableType = TypeToken.getParameterized(Observable::class.java, bodyType).type

            @Suppress("UNCHECKED_CAST")
            val delegate = rx.get(observableType, annotations, retrofit) as CallAdapter<Any, Observable<Any>>
            return object : CallAdapter<Any, oo000Oo_2<Any>> {
                override fun responseType(): Type = delegate.responseType()
                override fun adapt(call: retrofit2.Call<Any>): oo000Oo_2<Any> = oo000Oo_2.wrap(delegate.adapt(call))
            }
        }
    }

    /** A value kept for [ttlMillis]: [get] gives null once it is older. */
    class TimedCache<T>(private val ttlMillis: Long) {
        private var value: T? = null
        private var savedAt = 0L

        @Synchronized
        fun get(): T? = if (System.currentTimeMillis() - savedAt < ttlMillis) value else null

        @Synchronized
        fun put(value: T?) {
            this.value = value
            savedAt = System.currentTimeMillis()
        }
    }

    companion object {
        @JvmStatic
        val instance: ApiProvider by lazy { ApiProvider() }

        /** The channel tabs, kept for a day. */
        @JvmStatic
        val timedCache = TimedCache<List<StatusItem>>(24 * 60 * 60 * 1000L)

        /** The article lists handed to the disk cache, oldest first. */
        @JvmStatic
        val pendingLists: MutableList<List<Article>> = ArrayList()

        /** The disk store of the last loaded articles (a file store under the app's files). */
        @JvmStatic
        val kvStoreLazy: Lazy<KeyValueStorage> = lazy { FileDiskKv(ComponentHolder.baseAppComponent.context()) }

        @JvmStatic
        val kvStore: KeyValueStorage get() = kvStoreLazy.value

        /** The waiting pages under the name the list page reads ([pendingLists]). */
        @JvmStatic
        val pages: MutableList<List<Article>> get() = pendingLists

        /** The news server's client of the one [instance]. */
        val api: NewsApi get() = instance.api

        /** The page the list page prefetches, and its size. */
        @JvmStatic
        var page = 0

        @JvmStatic
        var pageSize = 10

        /** The key of the saved article list in [kvStoreLazy]. */
        const val kvStoreName = "feed_articles"
    }
}

/** The feed's caches under the name the list pages use. */
typealias FeedCache = ApiProvider
