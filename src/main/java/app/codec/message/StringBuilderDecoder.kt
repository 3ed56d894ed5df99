package app.codec.message

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
