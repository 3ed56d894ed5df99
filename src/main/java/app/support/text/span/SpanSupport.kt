package app.support.text.span

typealias SpanSupport = app.util.outline.StringBuilderDecoder
