package app.feed.ui

// The feed's list entries are articles (the Baidu content items are articles too).
typealias FeedEntry = Article

// A section of one entry: ItemSection under the name the presenter uses.
typealias EntrySection = ItemSection

// The source of a list page: the feed data source's repository.
typealias Repository = ApiProvider.Repository
