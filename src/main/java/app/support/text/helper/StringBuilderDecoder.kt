package app.support.text.helper

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
