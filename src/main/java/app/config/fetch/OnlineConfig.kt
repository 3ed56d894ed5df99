package app.config.fetch

/** The remote-config session under the other name the fetch code uses. */
typealias OnlineConfig = SessionManager
