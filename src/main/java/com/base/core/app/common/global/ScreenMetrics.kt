package com.base.core.app.common.global

// The screen sizes under the name this package imports.
typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
