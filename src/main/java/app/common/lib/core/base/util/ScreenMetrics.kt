package app.common.lib.core.base.util

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
