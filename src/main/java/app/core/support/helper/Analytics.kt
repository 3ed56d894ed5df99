package app.core.support.helper

typealias Analytics = app.util.outline.StringBuilderDecoder
