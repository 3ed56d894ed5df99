package app.base.ui.navigation

/** Where a named entry leads (app.feed.ui.NamedTarget pairs a label with one). */
interface Destination
