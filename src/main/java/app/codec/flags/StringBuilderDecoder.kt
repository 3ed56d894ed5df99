package app.codec.flags

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
