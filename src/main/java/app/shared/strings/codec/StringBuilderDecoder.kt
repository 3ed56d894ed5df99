package app.shared.strings.codec

typealias StringBuilderDecoder = app.util.outline.StringBuilderDecoder
