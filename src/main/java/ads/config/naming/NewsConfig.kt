package ads.config.naming

/**
 * The app config's request-settings module ("b" in [app.config.fetch.RemoteConfig], the session's
 * [app.config.fetch.SessionManager.Auth]) as the debug console reads it: [headerText] is the
 * module's number the console lists.
 */
abstract class NewsConfig {
    abstract val headerText: Long
}
