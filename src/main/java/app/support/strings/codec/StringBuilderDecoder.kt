package app.support.strings.codec

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
