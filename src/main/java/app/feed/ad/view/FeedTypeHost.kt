package app.feed.ad.view

import app.feed.ui.PageModel
import app.list.adapter.BaseFeedAdapter
import kotlin.reflect.KClass

/**
 * The row type a feed item gets when its hint names no special row ([ItemTypeResolver]'s fallback):
 * the ad view type that [AdViewTypeResolver] picks from the item's images.
 */
open class FeedTypeHost(val resolver: AdViewTypeResolver = AdViewTypeResolver()) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun defaultTypeOf(host: FeedTypeHost, item: PageModel): KClass<out BaseFeedAdapter> =
            host.resolver.resolveViewType(item) as KClass<out BaseFeedAdapter>
    }
}
