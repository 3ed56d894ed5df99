/*
 * Supplies feed tabs and articles as oo000Oo_2 values from ApiProvider's api. Each request passes
 * AppProxy's key, secret and token with the repository's account and device ids. Tabs come from
 * ApiProvider.timedCache when it holds a value and otherwise from getTab mapped by ListMapper,
 * while articles always come from getMsg with baseUrl, mapped by ItemListMapper.
 */
package app.feed.ui

import app.cache.debug.AppProxy
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2

/**
 * @ClassName      FeedRepository
 */
class FeedRepository constructor(val baseUrl: String) : ApiProvider.Repository {

    override fun loadTabs(): oo000Oo_2<List<StatusItem>> {
        val repository = ApiProvider.instance
        val proxy = AppProxy.instance
        val key = proxy.key()
        val secret = proxy.secret()
        val token = proxy.token()
        val timedCache = ApiProvider.timedCache
        // Only a null here leads to getTab, and this method never writes the fetched tabs back
        // into timedCache.
        var tabs = timedCache.get()
        // Serve the cached tabs when present, otherwise fetch them
        var result: oo000Oo_2<List<StatusItem>> = if (tabs != null) oo0oo_2(tabs)
        else repository.api.getTab(
            key,
            secret,
            repository.accountId,
            repository.deviceId,
            token
        ).oooOO(
            ListMapper
        )
        return result
    }

    override fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>> {
        val repository = ApiProvider.instance
        val baseUrl = baseUrl
        val proxy = AppProxy.instance
        val key = proxy.key()
        val secret = proxy.secret()
        val token = proxy.token()
        var result: oo000Oo_2<List<Article>> =
            repository.api.getMsg(
                key,
                secret,
                baseUrl,
                repository.accountId,
                repository.deviceId,
                token
            ).oooOO(ItemListMapper)
        return result
    }
}
