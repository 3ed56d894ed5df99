package app.feed.log

import app.lock.screen.ResourceLookup

/** The feed's loggers: [shared] gives the registry's log entries (openFirst ... openFifth). */
object FeedLog {
    @JvmField
    val shared: ResourceLookup = ResourceLookup
}
