package app.text.builder.decode

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
