package app.feed.ui

// The feed's list entries are articles (the Baidu content items are articles too).
typealias FeedEntry = Article

// A section of one entry: ItemSection under the name the presenter uses.
typealias EntrySection = ItemSection

// The source of a list page: the feed data source's repository.
typealias Repository = ApiProvider.Repository

/**
 * A titled section of the feed list: its texts (primary, secondary, description, prefix, suffix,
 * hint) and the view binders of its pictures.
 */
abstract class BaseSection(@JvmField val name: String) {
    abstract fun getPrimaryText(): CharSequence
    abstract fun getSecondaryText(): CharSequence
    abstract fun getDescription(): CharSequence
    abstract fun getPrefix(): String
    abstract fun getSuffix(): String
    abstract fun getHint(): String
    abstract fun getViewBinders(): List<ViewBinder>
}
