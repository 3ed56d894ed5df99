package com.vellafen.apiimpl.news.entity

/** One article of the news server. */
class News(
    @JvmField var title: String? = null,
    @JvmField var from: String? = null,
    @JvmField var timestamp: String? = null,
    @JvmField var imageUrls: List<String>? = null,
    @JvmField var url: String? = null
)
