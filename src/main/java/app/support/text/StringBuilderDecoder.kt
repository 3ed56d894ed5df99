package app.support.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
