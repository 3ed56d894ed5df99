package com.analytics.report.core

typealias EventTracker = app.cache.debug.EventDispatcher
