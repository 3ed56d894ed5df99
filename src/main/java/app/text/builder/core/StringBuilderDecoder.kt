package app.text.builder.core

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
