package com.vellafen.module.quavilor.ui.search.api

import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reply of the hot-words service: data.items is the list of words. */
class HotwordResponse(val data: Data? = null) {
    class Data(val items: List<SearchQueryItem>? = null)
}

/** Client of the hot-words service at [url] (a setting; the address itself is not in the sources). */
class HotwordService(private val client: OkHttpClient = OkHttpClient()) {

    /** GETs [url] once per subscription and parses the reply; fails when no address is set or the call fails. */
    fun fetch(): Observable<HotwordResponse> = Observable.fromCallable {
        val address = url
        check(address.isNotEmpty()) { "no hot-words address set" }
        client.newCall(Request.Builder().url(address).build()).execute().use { response ->
            check(response.isSuccessful) { "hot words: HTTP ${response.code}" }
            gson.fromJson(response.body!!.string(), HotwordResponse::class.java)
        }
    }

    companion object {
        @Volatile
        @JvmStatic
        var url: String = ""

        private val gson = Gson()

        val instance: HotwordService by lazy { HotwordService() }
    }
}
