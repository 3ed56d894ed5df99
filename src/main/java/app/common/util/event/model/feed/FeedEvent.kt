package app.common.util.event.model.feed

/** An event of the news feed, as the feed's event consumers receive it (they read nothing from it). */
open class FeedEvent
