package app.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
