package app.util.format.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
