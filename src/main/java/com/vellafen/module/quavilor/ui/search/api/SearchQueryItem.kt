package com.vellafen.module.quavilor.ui.search.api

/** One hot search word as the hot-words service sends it. */
class SearchQueryItem(val text: String = "")
