package ads.config.naming

/** The app config's device module ("d"); the app reads none of its values. */
class ItemGroup
