package app.feed.ui.section

// A list section of one article (the Baidu content items too): ItemSection under this name.
typealias ArticleSection = app.feed.ui.ItemSection
