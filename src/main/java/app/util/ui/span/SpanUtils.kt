package app.util.ui.span

typealias SpanUtils = app.util.outline.StringBuilderDecoder
