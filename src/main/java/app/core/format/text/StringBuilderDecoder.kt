package app.core.format.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
