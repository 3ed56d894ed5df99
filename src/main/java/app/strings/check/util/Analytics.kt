package app.strings.check.util

typealias Analytics = app.util.outline.StringBuilderDecoder
