package app.common.text.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
