package app.util.analytics.codec

typealias Analytics = app.util.outline.StringBuilderDecoder
