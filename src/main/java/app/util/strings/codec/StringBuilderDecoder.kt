package app.util.strings.codec

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
