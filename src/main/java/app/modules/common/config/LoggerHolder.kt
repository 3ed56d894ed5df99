package app.modules.common.config

// The news module's logger holder: ScreenName, whose LOGGER is itself.
typealias LoggerHolder = app.image.screen.ScreenName
