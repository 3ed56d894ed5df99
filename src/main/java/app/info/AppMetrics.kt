package app.info

/** The app and SDK facts under the name the config-state holder (app.cache.debug.AppConfigHolder) uses. */
typealias AppMetrics = AppInfo
