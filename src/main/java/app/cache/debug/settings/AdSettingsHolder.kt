package app.cache.debug.settings

typealias AdSettingsHolder = com.ads.settings.core.AdSettingsHolder
