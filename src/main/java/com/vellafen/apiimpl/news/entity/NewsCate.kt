package com.vellafen.apiimpl.news.entity

/** One channel of the news server: its name, its code [c] and whether it is offered. */
class NewsCate(
    @JvmField var name: String = "",
    @JvmField var c: String = "",
    @JvmField var available: Boolean = false
)
