package app.base.common.lib.core.env

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
