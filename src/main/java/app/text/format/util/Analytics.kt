package app.text.format.util

typealias Analytics = app.util.outline.StringBuilderDecoder
