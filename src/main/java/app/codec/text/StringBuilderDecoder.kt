package app.codec.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
