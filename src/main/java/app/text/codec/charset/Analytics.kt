package app.text.codec.charset

typealias Analytics = app.util.outline.StringBuilderDecoder
