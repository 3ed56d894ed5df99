package com.vellafen.apiimpl.news.entity

/** Reply of the news server whose data is itself wrapped (the message lists: data.data). */
class HttpResponseWarp<T>(
    @JvmField var code: Int = 0,
    @JvmField var msg: String? = null,
    @JvmField var data: HttpResponse<T>? = null
)
