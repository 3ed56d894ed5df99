/*
 * Extracts the article list from a ResultPayload, returning an empty list when the resource or res
 * is null. It calls parseTimestamp on each article.
 */
package app.feed.ui

import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<Any, List<Article>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(list: Any): List<Article> {
        return ((list as ResultPayload).resource as VersionedResource<List<Article>>?)
            ?.res.orEmpty().onEach { it.parseTimestamp() }
    }
}
