package app.text.builder.core.impl

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
