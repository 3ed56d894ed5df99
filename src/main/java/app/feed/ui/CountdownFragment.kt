package app.feed.ui

/** The provider a SessionConfig is made for; SessionConfig calls none of its members. */
open class CountdownFragment
