package com.vellafen.apiimpl.news.entity

/** Reply of the news server: a status code, a message and the data. */
open class HttpResponse<T>(
    @JvmField var code: Int = 0,
    @JvmField var msg: String? = null,
    @JvmField var data: T? = null
)
