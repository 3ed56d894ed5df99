package app.support.span.helper

typealias Analytics = app.util.outline.StringBuilderDecoder
