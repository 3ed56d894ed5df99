package app.feed.ui.section

// A list section of one Baidu content item (PostListPresenter.ItemMapper): CpuFeedItem2 under this name.
typealias ArticleSection = app.cpu.feed.adapter.CpuFeedItem2
