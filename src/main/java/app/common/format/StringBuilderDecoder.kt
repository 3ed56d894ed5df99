package app.common.format

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
