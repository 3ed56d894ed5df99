package app.feed.ui

class ItemSection(
    name: String,
    @JvmField val article: Article
) : BaseSection(name) {
    @JvmField
    val items: List<ViewBinder> = article.tags?.map(::ImageLoadingView).orEmpty()

    override fun getPrimaryText(): CharSequence {
        return article.title
    }

    override fun getPrefix(): String {
        return article.url.orEmpty()
    }

    override fun getSuffix(): String {
        return article.displayName.orEmpty()
    }

    override fun getSecondaryText(): CharSequence {
        return article.from
    }

    override fun getHint(): String {
        return article.content.orEmpty()
    }

    override fun getDescription(): CharSequence {
        return article.formattedDate
    }

    override fun getViewBinders(): List<ViewBinder> {
        return items
    }
}
