package app.strings.builder.decode

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
