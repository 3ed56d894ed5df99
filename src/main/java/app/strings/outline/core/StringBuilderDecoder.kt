package app.strings.outline.core

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
