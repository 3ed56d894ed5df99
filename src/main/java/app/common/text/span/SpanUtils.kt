package app.common.text.span

typealias SpanUtils = app.util.outline.StringBuilderDecoder
