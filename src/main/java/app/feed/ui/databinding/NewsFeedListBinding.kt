package app.feed.ui.databinding

/** The list page's binding (layout nf__inc_news_feed_list) under the name the scroll listener casts to. */
typealias NewsFeedListBinding = NfIncNewsFeedListBinding
