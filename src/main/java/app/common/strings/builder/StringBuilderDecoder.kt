package app.common.strings.builder

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
