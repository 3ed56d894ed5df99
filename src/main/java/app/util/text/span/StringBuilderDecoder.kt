package app.util.text.span

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
