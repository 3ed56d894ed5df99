package app.runtime.builder.support

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
