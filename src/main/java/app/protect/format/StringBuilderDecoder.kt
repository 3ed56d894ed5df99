package app.protect.format

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
