package app.feed.ui

import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

/**
 * The feed's data sources. [Repository] is what a feed source gives the news pages: its channel tabs
 * and a page of articles (the server feed, the Baidu content loaders, the fixed channel lists).
 */
class ApiProvider private constructor() {

    interface Repository {
        /** The channel tabs of this source. */
        fun loadTabs(): oo000Oo_2<List<StatusItem>>

        /** Page [page] of articles, [pageSize] at most (the Baidu loaders take their channel id here). */
        fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>>
    }
}
