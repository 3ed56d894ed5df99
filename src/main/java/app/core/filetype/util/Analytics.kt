package app.core.filetype.util

typealias Analytics = app.util.outline.StringBuilderDecoder
