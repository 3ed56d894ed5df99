package app.support.analytics.event

typealias Analytics = app.util.outline.StringBuilderDecoder
