package app.protect.builder.codec

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
