package com.tools.stats.report

typealias Analytics = app.util.outline.StringBuilderDecoder
