package app.strings.builder.core

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
