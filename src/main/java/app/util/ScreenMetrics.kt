package app.util

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
