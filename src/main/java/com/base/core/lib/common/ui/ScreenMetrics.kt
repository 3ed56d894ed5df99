package com.base.core.lib.common.ui

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics
