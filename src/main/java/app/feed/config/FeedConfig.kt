package app.feed.config

import app.feed.ui.ApiProvider

/** What the news server asks for: the product id, the feed channel and the distribution channel. */
object FeedConfig {
    val appId: String get() = ApiProvider.instance.accountId
    var channel: String = ""
    val deviceId: String get() = ApiProvider.instance.deviceId
}
