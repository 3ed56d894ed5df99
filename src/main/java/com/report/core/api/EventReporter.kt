package com.report.core.api

typealias EventReporter = app.cache.debug.EventDispatcher
