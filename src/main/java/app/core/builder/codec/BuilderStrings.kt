package app.core.builder.codec

typealias BuilderStrings = app.util.outline.StringBuilderDecoder
