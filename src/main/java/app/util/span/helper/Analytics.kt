package app.util.span.helper

typealias Analytics = app.util.outline.StringBuilderDecoder
