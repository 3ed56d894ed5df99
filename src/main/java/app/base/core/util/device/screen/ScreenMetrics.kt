package app.base.core.util.device.screen

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
