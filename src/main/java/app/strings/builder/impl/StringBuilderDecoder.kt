package app.strings.builder.impl

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
