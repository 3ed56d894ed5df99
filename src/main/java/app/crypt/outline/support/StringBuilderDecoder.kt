package app.crypt.outline.support

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
