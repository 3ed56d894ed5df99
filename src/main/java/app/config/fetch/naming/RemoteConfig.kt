package app.config.fetch.naming

/** The app config's session settings module ("a"): the session's [app.config.fetch.SessionManager.SessionCfg]. */
typealias RemoteConfig = app.config.fetch.SessionManager.SessionCfg
