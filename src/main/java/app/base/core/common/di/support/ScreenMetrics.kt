package app.base.core.common.di.support

// The screen sizes under the name this package imports.
typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
