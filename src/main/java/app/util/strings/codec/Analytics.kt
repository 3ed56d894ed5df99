package app.util.strings.codec

typealias Analytics = app.util.outline.StringBuilderDecoder
