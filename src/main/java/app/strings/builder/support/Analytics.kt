package app.strings.builder.support

typealias Analytics = app.util.outline.StringBuilderDecoder
