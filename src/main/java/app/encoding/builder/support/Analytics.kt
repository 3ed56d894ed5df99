package app.encoding.builder.support

typealias Analytics = app.util.outline.StringBuilderDecoder
