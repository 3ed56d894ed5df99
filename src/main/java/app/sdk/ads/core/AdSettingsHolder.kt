package app.sdk.ads.core

/** The settings code's event sink under the name JsonUnwrapInterceptor imports. */
typealias AdSettingsHolder = com.ads.settings.core.AdSettingsHolder
