package app.strings.builder.codec

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
