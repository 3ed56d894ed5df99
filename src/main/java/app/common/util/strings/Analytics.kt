package app.common.util.strings

typealias Analytics = app.util.outline.StringBuilderDecoder
