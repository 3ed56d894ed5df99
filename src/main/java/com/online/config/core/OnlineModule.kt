package com.online.config.core

import app.config.fetch.ConfigApi
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The online (app) config module: whether it runs ([enabled]) and the client of the config server.
 * The server's address is hidden in the app; [baseUrl] is the setting that points the client at a
 * server (none until it is set).
 */
object OnlineModule {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    /** The config server's base URL, ending in '/'; null while none is set. */
    @Volatile
    var baseUrl: String? = null
        set(value) {
            field = value
            api = null
        }

    @Volatile
    private var api: ConfigApi? = null

    /** The config server's API at [baseUrl]. */
    @JvmStatic
    fun api(): ConfigApi {
        api?.let { return it }
        val url = baseUrl ?: throw IllegalStateException("config server address not set")
        return Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ConfigApi::class.java)
            .also { api = it }
    }
}
