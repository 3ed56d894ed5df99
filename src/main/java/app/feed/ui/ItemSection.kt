/*
 * Adapts an Article to PageModel's text slots, one override per field, and replaces nullable
 * strings with empty ones.
 */
package app.feed.ui

class ItemSection(
    name: String,
    @JvmField val article: Article
) : PageModel(name) {
    /**
     * Built once at construction: each tag becomes an ImageLoadingView, a null tag list gives an
     * empty list, and viewBinders returns this same list.
     */
    @JvmField
    val items: List<ViewBinder> = article.tags?.map(::ImageLoadingView).orEmpty()

    override val primaryText: CharSequence get() {
        return article.title
    }

    override val prefix: String get() {
        return article.url.orEmpty()
    }

    override val suffix: String get() {
        return article.displayName.orEmpty()
    }

    override val secondaryText: CharSequence get() {
        return article.from
    }

    override val hint: String get() {
        return article.content.orEmpty()
    }

    override val description: CharSequence get() {
        return article.formattedDate
    }

    override val viewBinders: List<ViewBinder> get() {
        return items
    }
}
