package app.feed.log

/** The feed's log registry under the name the list page uses. */
typealias Logger = app.lock.screen.ResourceLookup
