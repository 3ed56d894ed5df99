package app.support.text.util

typealias Analytics = app.util.outline.StringBuilderDecoder
