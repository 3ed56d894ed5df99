package core.modules.shared.thirdparty.news

/** A news feed made by a news provider (ToutiaoNews.createNewsFeed); its users call no members. */
interface NewsFeed
