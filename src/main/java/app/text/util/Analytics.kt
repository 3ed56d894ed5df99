package app.text.util

typealias Analytics = app.util.outline.StringBuilderDecoder
