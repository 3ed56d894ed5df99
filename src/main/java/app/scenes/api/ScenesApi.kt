/*
 * Provides one lazily built ScenesApi whose two Retrofit services share a single HTTP client,
 * created only when either service is first read.
 */
package app.scenes.api

import app.data.remote.api.DailyApi
import app.data.remote.api.IpApi
import app.net.HttpClientFactory
import app.util.text.StringDecoder
import retrofit2.Retrofit

class ScenesApi {
    companion object {
        /**
         * Read as a property; Kotlin's default lazy creates the instance once, synchronized across
         * threads.
         */
        val getInstance by lazy { ScenesApi() }
    }

    val okHttpClient by lazy {
        HttpClientFactory.create(true, false)
    }

    val ipApi by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decodeString(byteArrayOf(), 144))
            .client(okHttpClient)
            .build()
            .create(IpApi::class.java)
    }

    val dailyApi by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decodeString(byteArrayOf(), 0))
            .client(okHttpClient)
            .build()
            .create(DailyApi::class.java)
    }
}
