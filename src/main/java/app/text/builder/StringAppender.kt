package app.text.builder

typealias StringAppender = app.util.outline.StringBuilderDecoder
