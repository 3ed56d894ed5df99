package app.security.strings.codec

typealias Analytics = app.util.outline.StringBuilderDecoder
