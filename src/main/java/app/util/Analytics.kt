package app.util

typealias Analytics = app.util.outline.StringBuilderDecoder
