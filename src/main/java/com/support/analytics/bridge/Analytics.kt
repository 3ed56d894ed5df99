package com.support.analytics.bridge

typealias Analytics = app.util.outline.StringBuilderDecoder
