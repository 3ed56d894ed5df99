package app.config.cache

/** Keys of the config settings kept in [app.base.prefs.PrefsStore]. */
object ConfigStrings {
    /** The debug console's switch for the config fetch (its check box). */
    const val fetchKey = "config_fetch_console"
}
