package app.base.common.core.arch.ui

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
