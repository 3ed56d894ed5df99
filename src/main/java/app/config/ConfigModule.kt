package app.config

/** The config module, under the name the config handlers use: the online config's module. */
typealias ConfigModule = com.online.config.core.OnlineModule
