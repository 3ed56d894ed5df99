package app.common.ui.span

typealias SpanHelper = app.util.outline.StringBuilderDecoder
