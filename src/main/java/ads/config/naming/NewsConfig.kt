package ads.config.naming

/**
 * The app config's request-settings module ("b" in [app.config.fetch.RemoteConfig], the session's
 * [app.config.fetch.SessionManager.Auth]) as the debug console reads it: [headerText] is the
 * module's number the console lists.
 */
abstract class NewsConfig {
    abstract val headerText: Long

    /**
     * The entry a flow page is made for (app.flow.fragment.router.FragmentCreator): [name] is the ad name of the
     * flow's step, [isClosable] whether the page may be closed before its ad is done.
     */
    class NewsEntry(@JvmField val name: String, @JvmField val isClosable: Boolean = true)
}
