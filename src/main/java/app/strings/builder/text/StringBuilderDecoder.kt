package app.strings.builder.text

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
