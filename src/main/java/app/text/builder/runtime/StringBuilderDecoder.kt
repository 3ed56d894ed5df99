package app.text.builder.runtime

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
