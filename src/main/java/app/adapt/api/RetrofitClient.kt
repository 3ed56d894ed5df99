package app.adapt.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the clean-rule server (CleanDbService, the rule file download): one OkHttp client
 * and a Retrofit over it at [baseUrl]. The server's address is hidden in the app; [baseUrl] is the
 * setting that points the client at a server.
 */
class RetrofitClient private constructor() {

    val okHttpClient: OkHttpClient = OkHttpClient()

    val retrofit: Lazy<Retrofit> = lazy {
        val url = baseUrl ?: throw IllegalStateException("rule server address not set")
        Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /** The rule server's base URL, ending in '/'; null while none is set. */
        @JvmStatic
        @Volatile
        var baseUrl: String? = null

        @JvmStatic
        val lazyInstance: Lazy<RetrofitClient> = lazy { RetrofitClient() }

        @JvmStatic
        val instance: RetrofitClient
            get() = lazyInstance.value
    }
}
