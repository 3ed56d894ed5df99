package app.text.decode.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
