// OkHttp clients for the scene APIs: optional 10 MB disk cache and optional body logging.
package app.net

import app.storage2.AppContextProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    fun create(useCache: Boolean, logging: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        if (useCache) {
            builder.cache(Cache(File(AppContextProvider.context.cacheDir, "http"), 10L * 1024 * 1024))
        }
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
