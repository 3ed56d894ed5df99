package app.util.span.helper

typealias SpanHelper = app.util.outline.StringBuilderDecoder
