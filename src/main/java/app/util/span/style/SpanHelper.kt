package app.util.span.style

typealias SpanHelper = app.util.outline.StringBuilderDecoder
