package app.codec.text.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
