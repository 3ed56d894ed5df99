package app.util.text.span

typealias Analytics = app.util.outline.StringBuilderDecoder
